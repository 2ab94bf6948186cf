/*
 * Builds small JSON messages with JsonObjectFactory.createJsonWith and sends them to screen 69
 * through GuiManager: key "t" carries 1 or a chosen index, and key "c" carries 1.
 */
package com.norvavex.bronline.game.gui.gifts

import com.norvavex.bronline.game.GuiManager
import app.json.JsonObjectFactory

class GiftsScreenController(private val guiManager: GuiManager) {

    private val screenId = 69

    fun sendGiftRequest() {
        val jsonObject = JsonObjectFactory.createJsonWith(1, "t")
        GuiManager.sendJson(screenId, jsonObject)
    }

    /**
     * sendGiftChoice(1) builds the same message as sendGiftRequest, since both use key "t".
     */
    fun sendGiftChoice(index: Int) {
        val jsonObject = JsonObjectFactory.createJsonWith(index, "t")
        GuiManager.sendJson(screenId, jsonObject)
    }

    fun sendCollect() {
        val jsonObject = JsonObjectFactory.createJsonWith(1, "c")
        GuiManager.sendJson(screenId, jsonObject)
    }
}
