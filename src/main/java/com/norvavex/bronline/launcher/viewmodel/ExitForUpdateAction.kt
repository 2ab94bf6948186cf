package com.norvavex.bronline.launcher.viewmodel

import org.json.JSONObject
import app.update2.TelemetryNotes

/**
 * Отправляет событие выхода из приложения, потому что требуется обновление.
 */
class ExitForUpdateAction : Function0<Unit> {
    override fun invoke(): Unit {
        val t = TelemetryNotes
        // The payload goes out under the "exit" event name with these two keys.
        val s = JSONObject()
            .put("exit", "app_update_required")
            .put("pending", true)
        t.record("exit", s)
        return Unit
    }
}
