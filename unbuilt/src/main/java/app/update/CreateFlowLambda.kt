/*
 * Ignores its Unit argument and wraps a new GridButtonKt, built from the client and info, in a
 * FunctionTask.
 */
package app.update

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import tasks.FunctionTask

internal class CreateFlowLambda(
    private val client: AppUpdateServiceClient,
    private val info: AppUpdateInfo
) : (Unit) -> FunctionTask<*> {

    override fun invoke(unit: Unit): FunctionTask<*> {
        return FunctionTask(GridButtonKt(client, info))
    }
}
