/*
 * Sends a fixed JSON payload to the GUI manager for screen id 70; PanelInfoViewModel calls open
 * before it flags the screen to close.
 */
package com.norvavex.bronline.game.gui.panelinfo

import com.norvavex.bronline.game.GuiManager
import app.json.JsonObjectFactory

class PanelInfoOpener(private val guiManager: GuiManager) {

    private val screenId = 70

    fun open() {
        val jsonObject = JsonObjectFactory.createJsonWith(1, "c")
        guiManager.sendJsonData(screenId, jsonObject)
    }
}
