/*
 * Sends to screen id 79 through the given GuiManager an object that JsonObjectFactory builds from
 * a value and a one-letter key: close passes 1 with c, and selectTab passes the tab with t.
 */
package app.gui.screen2

import com.norvavex.bronline.game.GuiManager
import app.json.JsonObjectFactory

class ScreenRequester(private val guiManager: GuiManager) {

    private val screenId = 79

    fun close() {
        val jsonObject = JsonObjectFactory.createJsonWith(1, "c")
        guiManager.sendJsonData(screenId, jsonObject)
    }

    fun selectTab(tab: Int) {
        val jsonObject = JsonObjectFactory.createJsonWith(tab, "t")
        guiManager.sendJsonData(screenId, jsonObject)
    }
}
