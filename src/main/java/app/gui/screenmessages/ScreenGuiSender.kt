/*
 * Sends payloads to GuiManager under the fixed id 72. One is a default object from
 * JsonObjectFactory; the other is built by ExtractorsProvider from "t", intt, r and "r".
 */
package app.gui.screenmessages

import app.extractor.ExtractorsProvider
import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager

class ScreenGuiSender(private val guiManager: GuiManager) {

    private val screenId = 72

    fun sendDefault() {
        guiManager.sendJson(screenId, JsonObjectFactory.createJsonWith(1, "c"))
    }

    fun sendTagged(intt: Int, r: Int) {
        guiManager.sendJson(screenId, ExtractorsProvider.buildJsonPair("t", intt, r, "r"))
    }
}
