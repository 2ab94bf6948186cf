package com.norvavex.bronline.game.gui.rating

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * Sends the rating screen's actions to the engine (screen [SCREEN_ID]); `launcher/di/RatingProvider`
 * builds it. The tree shows no JSON for it: the close takes the form of the area's other closes
 * (`{"c":1}`), inferred.
 */
class RatingActions(private val guiManager: GuiManager) {

    /** The back button: the player leaves the rating. */
    fun close() = guiManager.sendJsonData(SCREEN_ID, JSONObject().put("c", 1))

    companion object {
        /** Chosen: the tree shows no id for the rating screen. */
        const val SCREEN_ID = 293
    }
}
