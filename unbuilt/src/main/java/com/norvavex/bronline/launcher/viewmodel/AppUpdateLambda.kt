/*
 * One function object whose branch is picked by kind. A kind of 0 records an available store
 * update, 1 rebuilds an o3.f_2 from a saved three-item list, and any other value runs obj as a
 * Function0.
 */
package com.norvavex.bronline.launcher.viewmodel

import com.norvavex.bronline.game.core.utils.AppLogger
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes

/**
 * Несколько маленьких лямбд, собранных в один класс: выполняемая ветка
 * выбирается по [kind].
 */
class AppUpdateLambda(@JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val info = obj as pi.a_2
                AppLogger.log("MarketAppUpdateHelper: update available")
                TelemetryNotes.recordGateEnd(
                    step = LaunchStep.STORE,
                    result = OperationResult.UPDATE_AVAILABLE,
                )
                return Unit
            }
            1 -> {
                // Восстановление состояния из сохранённого списка значений.
                val list = obj as List<Any>
                // Each list item is cast and asserted non-null. A null at index 0, 1 or 2 throws
                // NullPointerException, and a list shorter than three items throws
                // IndexOutOfBoundsException.
                val value = (list[0] as o3.f_2.a_2?)!!.a
                val count = (list[1] as o3.f_2.c_2?)!!.a
                (list[2] as o3.f_2.b_2?)!!
                // The constructor takes count first and value second.
                return o3.f_2(count, value)
            }
            else -> {
                (obj as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
