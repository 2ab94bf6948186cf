/*
 * Builds a connection for the emitter, registers a ConnectionCancelAction for it, then binds with
 * the client's context.
 */
package app.update

import android.content.ServiceConnection
import tasks.ResultEmitter

internal class ServiceConnectJob(
    private val client: AppUpdateServiceClient,
    private val connectionFactory: (ResultEmitter<Any>) -> ServiceConnection
) : (ResultEmitter<Any>) -> Unit {

    override fun invoke(result: ResultEmitter<Any>) {
        try {
            val connection = connectionFactory.invoke(result)
            result.setOnCancel(ConnectionCancelAction(client, connection))
            AppUpdateServiceClient.bindService(client.context, BindCallback(result), connection)
        } catch (t: Throwable) {
            result.onError(t)
        }
    }
}
