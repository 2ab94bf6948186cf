/*
 * Handles a successful RuStore update-info query. An availability of 2 records UPDATE_AVAILABLE
 * and starts the update flow through the manager, and any other value records OK and continues
 * with checkAppInfoVersion. The start path stores the options on the manager, picks a flow by
 * update type and turns it into a task. It then attaches two listeners: one passes the result to
 * onUpdateFlowResult, and the other falls back through StartUpdateFailureListener.
 */
package com.norvavex.bronline.launcher.viewmodel

import app.update.c0_2
import app.update.e1_2
import app.update.j1_2
import app.update.p1_2
import app.update.q1_2
import app.update.r1_2
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes

/**
 * Колбэк удачи RuStore `getAppUpdateInfo`: если обновление доступно,
 * запускает процесс обновления, иначе продолжает проверку версии.
 */
class AppUpdateSuccessListener(
    @JvmField val viewModel: MainActivityViewModel,
    @JvmField val updateManager: nq.a_2,
) : rq.e_2<AppUpdateInfo> {
    override fun onSuccess(obj: AppUpdateInfo): Unit {
        val info = obj
        val updateAvailability = info.updateAvailability
        val update = this.viewModel
        if (updateAvailability == 2) {
            TelemetryNotes.recordGateEnd(
                step = LaunchStep.STORE,
                result = OperationResult.UPDATE_AVAILABLE,
            )
            // With the type built as 1, the when below takes its first branch.
            val options = AppUpdateOptions.Builder().appUpdateType(1).build()
            val manager = this.updateManager
            // Throws ClassCastException if updateManager is not an lq.e_2. Its lazy client is read
            // only in the start branches.
            val managerImpl = manager as lq.e_2
            val lazyClient = managerImpl.a
            val callbacks = managerImpl.c
            managerImpl.d = options
            val startInstallFlow: br.a_2<Int>
            if (info.updateAvailability != 2) {
                callbacks.b(options.appUpdateType, "update not available")
                startInstallFlow = br.b_2(p1_2(1))
            } else if (info.`isUsed$sdk_public_appupdate_release`()) {
                callbacks.b(
                    options.appUpdateType,
                    "AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again",
                )
                startInstallFlow = br.b_2(r1_2(1))
            } else {
                val appUpdateType = options.appUpdateType
                val request = c0_2("updateStart.request", callbacks.a(appUpdateType))
                br.m_2.w(br.p_2.l(br.h_2(lq.t_2(callbacks, request)), zq.e_2.a()), lq.w_2.e)
                startInstallFlow = when (options.appUpdateType) {
                    1 -> {
                        val client = lazyClient.value as e1_2
                        br.p_2.l(br.b_2(lq.s_2(client, info)), zq.e_2.a())
                    }
                    2 -> {
                        val client = lazyClient.value as e1_2
                        val flow = br.p_2.l(client.b(lq.a0_2(client, info)), zq.e_2.a())
                        val mapper = lq.b_2.e
                        br.i_2(flow, mapper)
                    }
                    else -> {
                        val client = lazyClient.value as e1_2
                        val j = client.b(q1_2(client, 0))
                        br.p_2.l(br.g_2(j, lq.d0_2(client, info)), zq.e_2.a())
                    }
                }
            }
            // The two listeners are added separately, each with the other slot null.
            val task = j1_2.a(startInstallFlow)
            task.a(object : rq.e_2<Int> {
                override fun onSuccess(result: Int) {
                    update.onUpdateFlowResult(manager, result)
                }
            }, null)
            task.a(null, StartUpdateFailureListener(update))
            // Returning here keeps the OK record and the checkAppInfoVersion call below off the
            // update path. The failure listener calls checkAppInfoVersion itself.
            return
        }
        TelemetryNotes.recordGateEnd(
            step = LaunchStep.STORE,
            result = OperationResult.OK,
        )
        update.checkAppInfoVersion()
        return
    }
}
