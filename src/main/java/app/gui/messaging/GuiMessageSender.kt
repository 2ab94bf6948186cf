/*
 * Encodes GUI messages as JSON objects and posts them to GuiManager under action id 24. sendData
 * sets "t" to 1 and "s" to the given string, while sendCode sets only "t" to the caller's code.
 * Any exception while building or sending is reported to Crashlytics and swallowed, so callers
 * never see a failure.
 */
package app.gui.messaging

import com.norvavex.bronline.game.GuiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.json.JSONObject

class GuiMessageSender(private val guiManager: GuiManager?) {

    fun sendData(data: String) {
        val action = JSONObject()
        // The try also covers sendAction, so errors from GuiManager.sendJson are recorded and not
        // thrown either.
        try {
            action.put("t", 1)
            action.put("s", data)
            sendAction(24, action)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendCode(i: Int) {
        val action = JSONObject()
        try {
            action.put("t", i)
            sendAction(24, action)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun sendAction(id: Int, action: JSONObject) {
        // The held guiManager only decides whether to send: the call goes to the static
        // GuiManager.sendJson. With a null manager the message is dropped without any report.
        guiManager?.let { GuiManager.sendJson(id, action) }
    }
}
