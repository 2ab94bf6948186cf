/*
 * Asks the backup API service for the app version; yields null when no backup service is returned.
 */
package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.launcher.network.ApiServiceProvider

object ServerAppVersionFallbackRequest {
    suspend operator fun invoke() =
        ApiServiceProvider.getBackupApiService()?.getAppVersion()
}
