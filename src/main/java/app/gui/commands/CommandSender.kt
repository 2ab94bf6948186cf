/*
 * Builds small JSON payloads and passes them to the shared GuiManager, either as data sent with id
 * 36 or as a request to open screen 13 with a notice. Each method catches any exception from
 * building or sending and records it in Crashlytics instead of letting it propagate.
 */
package app.gui.commands

import com.norvavex.bronline.game.GuiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class CommandSender {

    /**
     * Read once when the object is built and may be null; in that case every method still builds
     * its payload but sends nothing.
     */
    private val guiManager = GuiManager.getInstance()

    fun sendTypeCommand(type: Int) {
        val param = JSONObject()
        try {
            param.put("t", type)
            guiManager?.sendJsonData(36, param)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses the same id 36 as sendTypeCommand, but fixes t at 0 and adds the key under k.
     */
    fun sendKeyCommand(key: Int) {
        val param = JSONObject()
        try {
            param.put("t", 0)
            param.put("k", key)
            guiManager?.sendJsonData(36, param)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun sendNoCommandsNotice() {
        val param = JSONObject()
        try {
            param.put("o", 1)
            param.put("t", 2)
            param.put("d", 3)
            // The text tells the user that the current interaction type has no available commands.
            param.put(
                "i",
                "В текущем типе взаимодействия отсутствуют доступные команды"
            )
            param.put("s", -1)
            guiManager?.openScreenWithJson(13, param)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
