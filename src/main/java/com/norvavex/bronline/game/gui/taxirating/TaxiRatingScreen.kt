package com.norvavex.bronline.game.gui.taxirating

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The taxi ride rating's sends. The tree shows none of their JSON: each is {"t": kind} in the
 * form of the taxi order's sender, kinds 0 (OK, close), 1 (stars "r") and 2 (tips "v") chosen.
 */
class TaxiRatingScreen(
    private val guiManager: GuiManager
) {
    fun sendRating(rating: Int) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 1).put("r", rating))
    }

    fun sendTips(tips: Int) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 2).put("v", tips))
    }

    fun close() {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 0))
    }

    companion object {
        /** The taxi ride rating's id (chosen: the tree shows none). */
        const val SCREEN_ID = 211
    }
}
