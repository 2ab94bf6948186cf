/*
 * Sends messages for screen id 80 through the static GuiManager.sendJson. sendClose sends the
 * action made by JsonObjectFactory with key "t" and value 1. sendText sets "t" to 2 and puts the
 * text under "tx".
 */
package app.gui.screen

import com.norvavex.bronline.game.GuiManager
import app.json.JsonObjectFactory
import org.json.JSONObject

class ScreenSender(private val guiManager: GuiManager) {

    private val screenId = 80

    fun sendClose() {
        val action = JsonObjectFactory.createJsonWith(1, "t")
        GuiManager.sendJson(screenId, action)
    }

    fun sendText(text: String) {
        val action = JSONObject()
        // There is no try block, unlike GuiMessageSender, so an exception from put or sendJson
        // reaches the caller.
        action.put("t", 2)
        action.put("tx", text)
        GuiManager.sendJson(screenId, action)
    }
}
