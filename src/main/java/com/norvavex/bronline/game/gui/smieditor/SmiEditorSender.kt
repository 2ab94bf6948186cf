package com.norvavex.bronline.game.gui.smieditor

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The SMI editor's sender: the advert text on the screen's id. The tree shows no JSON;
 * `{"t":1,"s":advert}` is inferred from the other screens' senders.
 */
class SmiEditorSender(private val guiManager: GuiManager) {
    fun send(advert: String) {
        guiManager.sendJson(GUISmiEditor.SCREEN_ID, JSONObject().put("t", 1).put("s", advert))
    }
}
