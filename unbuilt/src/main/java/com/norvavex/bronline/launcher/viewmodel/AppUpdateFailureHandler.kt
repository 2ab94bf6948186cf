/*
 * One class backs three callbacks, and each method casts target to the type its interface needs.
 * An instance therefore works only through the interface that matches the object it was built
 * with, and any other call throws ClassCastException. The failure path logs the RuStore error,
 * records the store gate as ERROR and then falls back to checkAppInfoVersion.
 */
package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.game.core.GameLogger
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import f6.h1_2
import java.util.concurrent.Callable
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes

/**
 * Общий класс для нескольких обработчиков; [target] — захваченный объект,
 * тип которого зависит от используемого интерфейса.
 */
class AppUpdateFailureHandler(@JvmField val target: Any?) :
    rq.d_2,
    Continuation<Any?, Any?>,
    b6.s_2.a_2<Any?> {
    override fun invoke(listener: Any?) {
        val state = target as h1_2
        (listener as y5.y_2.b_2).z(state.e)
    }

    override fun onFailure(e: Throwable): Unit {
        val viewModel = target as MainActivityViewModel
        GameLogger.log("Rustore getAppUpdateInfo error ", e.message)
        TelemetryNotes.recordGateEnd(
            step = LaunchStep.STORE,
            result = OperationResult.ERROR,
        )
        // Falling back here keeps the launch going after a failed store query.
        viewModel.checkAppInfoVersion()
        return Unit
    }

    override fun then(task: Task<Any?>): Any? {
        return CrashlyticsWorker.b(target as Callable<*>, task)
    }
}
