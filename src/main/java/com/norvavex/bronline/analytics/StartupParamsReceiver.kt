package com.norvavex.bronline.analytics

import io.appmetrica.analytics.StartupParamsCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class StartupParamsReceiver(
    private val cont: CancellableContinuation<StartupResult>
) : StartupParamsCallback {

    override fun onReceive(result: StartupParamsCallback.Result?) {
        // The success value carries the device id, and it is null when no result arrives. Each
        // receiver must resume only once, because resuming a continuation twice throws.
        cont.resume(StartupResult.Success(result?.deviceId))
    }

    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) {
        cont.resume(StartupResult.Error(reason, result))
    }
}
