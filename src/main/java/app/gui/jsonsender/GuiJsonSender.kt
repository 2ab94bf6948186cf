/*
 * Builds small JSON objects and passes them to GuiManager.sendJson with id 2. An Exception thrown
 * while building or sending is recorded to Crashlytics instead of reaching the caller.
 */
package app.gui.jsonsender

import com.norvavex.bronline.game.GuiManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class GuiJsonSender(private val guiManager: GuiManager) {

    fun sendTypeOne() {
        try {
            guiManager.sendJson(2, JSONObject().apply {
                put("t", 1)
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Produces {"t":0,"v":v,"f":f}. The parameters come in the order f, v, but the keys are put in
     * the order v, f.
     */
    fun sendTypeZero(f: Int, v: Int) {
        try {
            guiManager.sendJson(2, JSONObject().apply {
                put("t", 0)
                put("v", v)
                put("f", f)
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
