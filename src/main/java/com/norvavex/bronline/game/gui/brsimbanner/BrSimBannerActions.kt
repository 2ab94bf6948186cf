package com.norvavex.bronline.game.gui.brsimbanner

import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager

/**
 * The SIM banner's sends to the engine: each action of the player as {"t": action} to the banner's
 * screen (the form of the area's other senders; the tree shows none for the banner).
 */
class BrSimBannerActions(private val guiManager: GuiManager) {

    fun send(action: Int) {
        guiManager.sendJson(SCREEN_ID, JsonObjectFactory.createJsonWith(action, "t"))
    }

    companion object {
        /** Chosen: the tree shows no id for the banner. */
        const val SCREEN_ID = 96
    }
}
