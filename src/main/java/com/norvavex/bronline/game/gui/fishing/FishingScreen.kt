package com.norvavex.bronline.game.gui.fishing

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The fishing screen's sender of the round's steps to the engine (`FishingViewModel.fishingController`,
 * built by `FishingScreenProvider`). The tree shows neither the screen's id nor this JSON: the id is
 * chosen (see GuiManager) and the JSON takes the form of the area's senders (one key a message).
 */
class FishingScreen(private val guiManager: GuiManager) {

    /** Same id that GuiManager registers the screen under; change both together. */
    private val screenId = 260

    /** Stage 0: the fish bites (the hook is set); 1: the fish is out. */
    fun setStage(stage: Int) {
        guiManager.sendJson(screenId, JSONObject().put("s", stage))
    }

    /** The hook is taken back. */
    fun reset() {
        guiManager.sendJson(screenId, JSONObject().put("r", 1))
    }

    /** The screen is closed. */
    fun close() {
        guiManager.sendJson(screenId, JSONObject().put("c", 1))
    }
}
