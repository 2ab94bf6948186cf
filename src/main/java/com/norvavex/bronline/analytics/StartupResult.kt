/*
 * AppMetrica startup-parameters outcome: Success with a nullable id, or Error with the reason and
 * optional result.
 */
package com.norvavex.bronline.analytics

import io.appmetrica.analytics.StartupParamsCallback

internal sealed interface StartupResult {
    data class Success(val id: String?) : StartupResult
    data class Error(val reason: StartupParamsCallback.Reason, val result: StartupParamsCallback.Result?) : StartupResult
}
