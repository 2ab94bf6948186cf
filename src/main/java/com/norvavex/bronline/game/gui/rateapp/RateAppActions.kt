package com.norvavex.bronline.game.gui.rateapp

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The rate-the-app dialog's sends. The tree shows none of their JSON: each is {"t": kind} in the
 * form of the rent screen's sender; the kind is the value the dialog's buttons hand to
 * `onRateChange` (6 the two buttons of the question, 9 the rate button), with the stars chosen as
 * "s", and 0 the cross (chosen).
 */
class RateAppActions(
    private val guiManager: GuiManager
) {
    fun sendRate(value: Int, stars: Int) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", value).put("s", stars))
    }

    fun sendClose() {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 0))
    }

    companion object {
        /** The rate-the-app dialog's id (chosen: the tree shows none). */
        const val SCREEN_ID = 212
    }
}
