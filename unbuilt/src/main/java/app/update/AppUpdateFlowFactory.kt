/*
 * Calls markIsUsed on the update info, then builds an UpdateFlowServiceConnection for the owner's
 * context and package name. That connection's results and errors reach the given emitter through
 * FlowResultEmitter and FlowErrorEmitter.
 */
package app.update

import android.content.ServiceConnection
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import tasks.ResultEmitter

internal class AppUpdateFlowFactory(
    private val owner: AppUpdateServiceClient,
    private val appUpdateInfo: AppUpdateInfo
) : (ResultEmitter<Any>) -> ServiceConnection {

    override fun invoke(emitter: ResultEmitter<Any>): ServiceConnection {
        appUpdateInfo.markIsUsed()
        val context = owner.context
        val packageName = context.packageName
        return UpdateFlowServiceConnection(context, packageName, FlowResultEmitter(emitter), FlowErrorEmitter(emitter))
    }
}
