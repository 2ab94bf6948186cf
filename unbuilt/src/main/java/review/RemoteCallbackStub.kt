/*
 * Decodes incoming binder calls for three provider callback interfaces and turns them into success
 * or error signals on the owning connection or controller. kind picks the interface descriptor,
 * and the concrete subclass must match it, because each branch casts this to the callback type it
 * expects. In each interface, transaction 1 reports success and transaction 2 reports failure with
 * an int code followed by a message string. After a review or update signal, the connection is
 * handed to ResultDispatcher.release.
 */
package review

import analytics.AnalyticsProviderConnection
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.update.AppUpdateFlowController
import dispatch.ResultDispatcher
import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached
import ru.rustore.sdk.review.errors.RuStoreReviewExists

/**
 * Binder stub shared by the provider callbacks; [kind] selects the interface:
 * 0 - review flow, 1 - analytics, otherwise - complete update flow.
 */
abstract class RemoteCallbackStub(val kind: Int) : Binder(), IInterface {
    override fun asBinder(): IBinder {
        val currentKind = this.kind
        return this
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val currentKind = this.kind
        var handled = true
        when (currentKind) {
            0 -> {
                // Call transactions must begin with the interface token, and enforceInterface
                // checks it before any argument is read, so the reads below start at the code or
                // the message.
                if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface("ru.vk.store.provider.review.LaunchReviewFlowCallback")
                }
                // INTERFACE_TRANSACTION asks for the descriptor and is answered without a token
                // check.
                if (code == IBinder.INTERFACE_TRANSACTION) {
                    reply!!.writeString("ru.vk.store.provider.review.LaunchReviewFlowCallback")
                } else if (code == 1) {
                    val connection = (this as ReviewFlowConnection.LaunchCallback).connection
                    connection.onSuccess.emitter.onResult(Unit)
                    // The connection is released only after the emitter has been signalled.
                    ResultDispatcher.release(connection.context, connection)
                    reply!!.writeNoException()
                } else if (code == 2) {
                    val errorCode = data.readInt()
                    val message = data.readString()
                    val connection = (this as ReviewFlowConnection.LaunchCallback).connection
                    val onError = connection.onError
                    // Map the provider's error code to the matching exception
                    val error: RuStoreException = when (errorCode) {
                        // Codes 1001, 1004 and 1005 take their exception from qq, and 3001 to 3003
                        // map to the review errors; any other code, such as 2000, becomes a plain
                        // RuStoreException carrying the message.
                        1001 -> qq.g_2()
                        1004 -> qq.f_2()
                        1005 -> qq.a_2()
                        3001 -> RuStoreRequestLimitReached()
                        3002 -> RuStoreReviewExists()
                        3003 -> RuStoreInvalidReviewInfo()
                        else -> RuStoreException(message ?: "")
                    }
                    onError.emitter.onError(error)
                    ResultDispatcher.release(connection.context, connection)
                    reply!!.writeNoException()
                } else {
                    // Unknown codes go to Binder's base handling, and its result is returned.
                    handled = super.onTransact(code, data, reply, flags)
                }
            }
            1 -> {
                if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback")
                }
                if (code == IBinder.INTERFACE_TRANSACTION) {
                    reply!!.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback")
                } else if (code == 1) {
                    (this as AnalyticsProviderConnection.ProviderCallback).connection.onSuccess.invoke()
                    reply!!.writeNoException()
                } else if (code == 2) {
                    // The error code is read only to move past it to the message; the analytics
                    // error keeps just the text.
                    data.readInt()
                    val message = data.readString()
                    (this as AnalyticsProviderConnection.ProviderCallback).connection.onError.invoke(
                        RuStoreException(message ?: "")
                    )
                    reply!!.writeNoException()
                } else {
                    handled = super.onTransact(code, data, reply, flags)
                }
            }
            else -> {
                if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface("ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback")
                }
                if (code == IBinder.INTERFACE_TRANSACTION) {
                    reply!!.writeString("ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback")
                } else if (code == 1) {
                    val callback = this as AppUpdateFlowController.CompleteCallback
                    val controller = callback.controller
                    controller.onSuccess.emitter.onResult(Unit)
                    // Release uses the controller's context but the callback's own connection.
                    ResultDispatcher.release(controller.context, callback.connection)
                    reply!!.writeNoException()
                } else if (code == 2) {
                    val errorCode = data.readInt()
                    // A missing message makes !! throw before any error is emitted or the
                    // connection is released.
                    val errorMessage = data.readString()!!
                    val callback = this as AppUpdateFlowController.CompleteCallback
                    val controller = callback.controller
                    val onError = controller.onError
                    // Unlike the review branch, the mapping from code to exception is left to
                    // RemoteProviderErrors.
                    val error = RemoteProviderErrors.toRuStoreException(errorCode, errorMessage)
                    onError.emitter.onError(error)
                    ResultDispatcher.release(controller.context, callback.connection)
                    reply!!.writeNoException()
                } else {
                    handled = super.onTransact(code, data, reply, flags)
                }
            }
        }
        // True for every code handled here; otherwise whatever the base onTransact returned.
        return handled
    }
}
