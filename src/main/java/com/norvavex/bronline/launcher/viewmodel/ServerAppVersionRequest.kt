/*
 * Asks the main API service for the app version; yields null when that service is null.
 */
package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.launcher.network.ApiServiceProvider

object ServerAppVersionRequest {

    suspend operator fun invoke() =
        ApiServiceProvider.getApiService()?.getAppVersion()
}
