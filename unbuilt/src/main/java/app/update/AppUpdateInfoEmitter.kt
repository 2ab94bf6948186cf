/*
 * Adapts a ResultEmitter as a callback: each AppUpdateInfo passed in goes to it through onSuccess.
 */
package app.update

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import tasks.ResultEmitter

internal class AppUpdateInfoEmitter(
    private val result: ResultEmitter<AppUpdateInfo>
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        result.onSuccess(appUpdateInfo)
    }
}
