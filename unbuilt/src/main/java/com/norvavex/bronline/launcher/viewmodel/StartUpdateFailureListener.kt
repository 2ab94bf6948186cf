/*
 * Callback holder whose methods cast target differently: onFailure needs a MainActivityViewModel
 * and then needs a Callable, so each instance suits only one of them.
 */
package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.game.core.utils.AppLogger
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import java.util.concurrent.Callable

/**
 * Общий класс для нескольких обработчиков; [target] — захваченный объект,
 * тип которого зависит от используемого интерфейса.
 */
class StartUpdateFailureListener(@JvmField val target: Any?) :
    rq.d_2,
    Continuation<Any?, Any?> {
    override fun onFailure(e: Throwable): Unit {
        val viewModel = target as MainActivityViewModel
        // Unlike the getAppUpdateInfo failure path, no telemetry is recorded before falling back
        // to checkAppInfoVersion.
        AppLogger.log("startRustoreUpdateFlow addOnFailureListener " + e)
        viewModel.checkAppInfoVersion()
        return Unit
    }

    override fun then(task: Task<Any?>): Any? {
        return CrashlyticsWorker.g(target as Callable<*>, task)
    }
}
