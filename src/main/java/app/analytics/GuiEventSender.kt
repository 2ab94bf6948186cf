/*
 * Builds a JSON payload holding t and passes it with code 40 to GuiManager.SendEventGUI, but only
 * when a manager was supplied.
 */
package app.analytics

import com.norvavex.bronline.game.GuiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.json.JSONObject

/**
 * Small helper for sending evgui events.
 */
class GuiEventSender(private val guiManager: GuiManager?) {

    fun sendEvent(t: Int) {
        try {
            val payload = JSONObject().apply {
                put("t", t)
            }
            if (guiManager != null) {
                GuiManager.SendEventGUI(40, payload)
            }
        } catch (ex: Exception) {
            // Exceptions from building or sending are recorded to Crashlytics rather than
            // rethrown.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
