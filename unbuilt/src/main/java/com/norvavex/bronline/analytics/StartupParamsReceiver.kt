package com.norvavex.bronline.analytics

import io.appmetrica.analytics.StartupParamsCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartupParamsReceiver(
    private val cont: CancellableContinuation<StartupParamsResult>
) : StartupParamsCallback {

    override fun onReceive(result: StartupParamsCallback.Result?) {
        // The success value carries deviceIdHash, and it is null when no result arrives. Each
        // receiver must resume only once, because resuming a continuation twice throws.
        cont.resume(StartupParamsResult.Success(result?.deviceIdHash))
    }

    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) {
        cont.resume(StartupParamsResult.Error(reason, result))
    }
}
