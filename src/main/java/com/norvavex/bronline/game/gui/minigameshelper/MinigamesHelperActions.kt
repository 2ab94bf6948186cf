package com.norvavex.bronline.game.gui.minigameshelper

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * Sends the minigame helper's actions to the engine (built by `launcher/di/MinigamesHelperProvider`).
 * The tree shows no JSON for them: each takes the form of the area's other senders, a "t" code and
 * the close's {"c":1} (inferred, see the README).
 */
class MinigamesHelperActions(private val guiManager: GuiManager) {

    /** The timed game's time has run out. */
    fun sendTimeOver() {
        guiManager.sendJson(MinigameFragment.SCREEN_ID, JSONObject().put("t", 2))
    }

    /** The finger button pressed: whether the line was on its mark then. */
    fun sendFingerClick(isLineHit: Boolean) {
        guiManager.sendJson(MinigameFragment.SCREEN_ID, JSONObject().put("t", 3).put("h", if (isLineHit) 1 else 0))
    }

    fun closeScreen() {
        guiManager.sendJson(MinigameFragment.SCREEN_ID, JSONObject().put("c", 1))
    }
}
