/*
 * Sends integer request types as JSON through the GUI manager, always tagged with one fixed screen
 * id.
 */
package app.gui.sender

import com.norvavex.bronline.game.GuiManager
import app.json.JsonObjectFactory

class ScreenSender(private val guiManager: GuiManager) {

    private val screenId = 81

    fun sendRequest(type: Int) {
        guiManager.sendJsonData(screenId, JsonObjectFactory.createJsonWith(type, "t"))
    }
}
