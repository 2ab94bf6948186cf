/*
 * Once the service is bound, the connection asks it for update info for the package and params. It
 * passes a callback stub registered under the GetAppUpdateInfoCallback descriptor. If that request
 * fails, or the service disconnects, a ServiceConnectionException goes through continuation and
 * the connection unbinds itself.
 */
package app.update

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import errors.ServiceConnectionException
import ru.rustore.sdk.appupdate.model.AppUpdateParams
import ru.rustore.sdk.appupdate.model.toBundle
import service.ResultDispatcher

internal class AppUpdateServiceConnection(
    private val context: Context,
    private val listener: AppUpdateInfoListener,
    private val packageName: String,
    private val params: AppUpdateParams,
    private val resultCallback: AppUpdateInfoEmitter,
    private val continuation: DispatchLambda
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            // Wraps the raw binder in the SessionTaskHolder interface. A throw here or from the
            // remote call is caught below.
            SessionTaskHolder.Stub.asInterface(service)
                .getAppUpdateInfo(packageName, params.toBundle(), object : GetAppUpdateInfoCallbackStub() {
                    init {
                        attachInterface(this, "ru.vk.store.provider.appupdate.GetAppUpdateInfoCallback")
                    }
                })
        } catch (e: Exception) {
            continuation.invoke(
                ServiceConnectionException(e.message.orEmpty())
            )
            // Unbinds only after the error is reported, so the failure path leaves no binding
            // behind.
            ResultDispatcher.unbindService(context, this@AppUpdateServiceConnection)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        continuation.invoke(
            ServiceConnectionException("onServiceDisconnected")
        )
        ResultDispatcher.unbindService(context, this@AppUpdateServiceConnection)
    }
}
