/*
 * Turns the callback-based platform MeasurementManager into suspend functions. v0, F0 and H0 each
 * suspend the coroutine and give the platform a ContinuationReceiver built on that continuation,
 * so the caller waits until the receiver resumes it. The remaining methods throw instead of
 * calling the platform.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import androidx.datastore.preferences.protobuf.g_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

/**
 * Lint's NewApi check is suppressed, so nothing here checks the API level; build this only where
 * the measurement API exists.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementManagerImpl(private val mMeasurementManager: MeasurementManager) :
    g_2(16) {

    override suspend fun v0(): Int {
        // Cancelling the caller ends its wait, but no cancellation handler is registered, so the
        // platform request keeps running.
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(NicknameFragment(), ContinuationReceiver(continuation))
        }
    }

    /**
     * Registers attributionSource together with the InputEvent and suspends until the receiver
     * resumes.
     */
    override suspend fun F0(attributionSource: Uri, inputEvent: InputEvent) {
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.registerSource(
                attributionSource,
                inputEvent,
                NicknameFragment(),
                ContinuationReceiver(continuation)
            )
        }
    }

    override suspend fun G0(request: SourceRegistrationRequest) {
        return coroutineScope {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    /**
     * Registers a trigger with no InputEvent, using the same suspend-until-resumed pattern.
     */
    override suspend fun H0(attributionSource: Uri) {
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.registerTrigger(
                attributionSource,
                NicknameFragment(),
                ContinuationReceiver(continuation)
            )
        }
    }

    open suspend fun deleteRegistrations(request: BillingClientWrapper) {
        return suspendCancellableCoroutine {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    open suspend fun registerWebSource(request: ActionWithJSON) {
        return suspendCancellableCoroutine {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(request: WebTriggerRequest) {
        return suspendCancellableCoroutine {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }
}
