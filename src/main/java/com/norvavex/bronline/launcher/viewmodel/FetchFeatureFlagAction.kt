/*
 * Runs the feature-flag launch step. One invoke works through the primary CDN and then the backup
 * via retryRequest, reads the reply body, and passes it to the view model's resolver. Both CDN
 * passes share one failure counter, so the retry progress shown in the description runs across all
 * four attempts as one sequence. The view model serves both as the output, for progress text and
 * the error message, and as the resolver. Telemetry opens the FLAGS gate on entry and closes it
 * with OK or FAILED on both return paths.
 */
package com.norvavex.bronline.launcher.viewmodel

import app.res.StringRes
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.network.ApiServiceProvider
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Fetches the server feature flags and hands the reply to
 * [MainActivityViewModel.resolveFeatureFlags].
 *
 * Tries the primary CDN, then the backup; when every request fails or the
 * flags cannot be resolved, it posts the feature-flag error.
 *
 * Returns true when the flags were resolved.
 */
class FetchFeatureFlagAction(private val viewModel: MainActivityViewModel) {

    suspend operator fun invoke(): Boolean {
        AppLogger.d("fetchFeatureFlag start", "BR/updateManager")
        TelemetryNotes.recordGateBegin(LaunchStep.FLAGS)
        // One counter, passed by reference into both retryRequest calls, so backup failures
        // continue the primary numbering: after two primary failures, the first backup failure
        // makes it 3.
        val failureCount = Ref.IntRef()
        var fetchFeatureFlagResponse: Response<ResponseBody>? = null

        viewModel.mutableDescription.value =
            viewModel.stringResource.getString(StringRes.feature_flag_request)

        AppLogger.d("request primary CDN", "BR/updateManager")
        val primaryResponse = retryRequest(
            failureCount = failureCount,
            viewModel = viewModel,
            cdnName = "primaryCDN",
            maxAttempts = 2,
        ) {
            ApiServiceProvider.getMainCdnService().getUpdateManagerFlag()
        }
        // The backup CDN is contacted only when retryRequest returned null for the primary,
        // meaning every primary attempt failed.
        if (primaryResponse != null)
            fetchFeatureFlagResponse = primaryResponse
        else {
            fetchFeatureFlagResponse = retryRequest(
                failureCount = failureCount,
                viewModel = viewModel,
                cdnName = "backupCDN",
                maxAttempts = 2,
            ) {
                ApiServiceProvider.getBackupCdnService().getUpdateManagerFlag()
            }
        }

        var rawJson = ""
        val enabled = if (
            fetchFeatureFlagResponse != null &&
            fetchFeatureFlagResponse.isSuccessful &&
            fetchFeatureFlagResponse.body() != null
        ) {
            AppLogger.d(
                "using ${if (primaryResponse != null) "primary" else "backup"} response",
                "BR/updateManager"
            )
            try {
                // If reading the body throws, rawJson keeps its initial value and is still passed
                // to resolveFeatureFlags below.
                rawJson = fetchFeatureFlagResponse.body()?.string() ?: ""
            } catch (raw: IOException) {
                AppLogger.e("Failed to read update_manager_feature_flag.json throw: $raw")
            }
            // The resolver's Boolean becomes the result of the whole step and decides OK or FAILED
            // telemetry.
            viewModel.resolveFeatureFlags(rawJson)
        } else {
            AppLogger.d("all CDN requests failed, falling back to the defaults", "BR/updateManager")
            false
        }

        if (enabled) {
            TelemetryNotes.recordGateEnd(LaunchStep.FLAGS, OperationResult.OK)
        } else {
            // Every CDN request failed or the flags could not be resolved.
            TelemetryNotes.recordGateEnd(LaunchStep.FLAGS, OperationResult.FAILED)
            viewModel.mutableOnErrorResponse.postValue(
                viewModel.stringResource.getString(StringRes.launcher_feature_flag_error)
            )
        }
        return enabled
    }

    /**
     * Tries a CDN request up to [maxAttempts] times. Each failure is reported to
     * JNI as an update-system coded message; while the shared [failureCount] is
     * at most 4, the next try waits 5 s.
     *
     * Returns the first successful [Response], or null when every attempt fails.
     */
    private suspend fun retryRequest(
        failureCount: Ref.IntRef,
        viewModel: MainActivityViewModel,
        cdnName: String,
        maxAttempts: Int,
        block: suspend () -> Response<ResponseBody>?,
    ): Response<ResponseBody>? {
        // A usable response returns from inside repeat immediately; reaching the code after the
        // loop means every attempt failed.
        repeat(maxAttempts) { attempt ->
            AppLogger.d("[$cdnName] attempt ${attempt + 1} of $maxAttempts", "BR/updateManager")
            var lastResponse: Response<ResponseBody>? = null
            var message = ""
            try {
                // A null return without an exception is also treated as a failure; message then
                // stays empty because neither the catch nor the non-null branch below sets it.
                lastResponse = block()
            } catch (exception: Exception) {
                lastResponse = null
                message = "[$cdnName] failed on attempt ${attempt + 1} (exception message: ${exception.cause})"
            }

            // Success needs a non-null response, a successful status and a non-null body; a
            // successful status with no body is counted as a failure and retried.
            if (lastResponse != null && lastResponse.isSuccessful && lastResponse.body() != null) {
                AppLogger.d("[$cdnName] success on attempt ${attempt + 1}", "BR/updateManager")
                return lastResponse
            }

            if (lastResponse != null) {
                message =
                    "[$cdnName] failed on attempt ${attempt + 1} (code=${lastResponse.code()}, body=${lastResponse.body() != null})"
            }
            // Incremented before the description is built, so the progress text shows this
            // attempt's running number.
            failureCount.element++
            AppLogger.d(message, "BR/updateManager")
            val messageId =
                JNILib.sendUpdateSystemCodedMessage(0, lastResponse?.code() ?: 0, message)
            if (failureCount.element <= 4) {
                viewModel.mutableDescription.value = viewModel.stringResource.getFormattedString(
                    StringRes.feature_flag_addition_request,
                    messageId,
                    failureCount.element,
                    4
                )
                // Waits 5 s after every counted failure up to the fourth, including after a pass's
                // last attempt, so four failed attempts spend 20 s in delays.
                delay(5_000L)
            } else {
                // Past four failures the shown count is capped at 4 of 4, and no delay is taken.
                viewModel.mutableDescription.value = viewModel.stringResource.getFormattedString(
                    StringRes.feature_flag_addition_request,
                    messageId,
                    4,
                    4
                )
            }
        }

        AppLogger.d("[$cdnName] all $maxAttempts attempts failed", "BR/updateManager")
        return null
    }

}
