package com.norvavex.bronline.game.gui.tanpinbanner

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The tanpin banner's sends (built by `launcher/di/TanpinBannerProvider`). The tree shows none of
 * their JSON: each is {"t": kind} in the form of the rent screen's sender, kinds 0 (close) and 1
 * (the banner clicked) chosen.
 */
class TanpinBannerActions(
    private val guiManager: GuiManager
) {
    fun sendClick() {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 1))
    }

    fun sendClose() {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 0))
    }

    companion object {
        /** The tanpin banner's id (chosen: the tree shows none). */
        const val SCREEN_ID = 203
    }
}
