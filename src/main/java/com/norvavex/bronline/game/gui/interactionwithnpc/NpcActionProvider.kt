package com.norvavex.bronline.game.gui.interactionwithnpc

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/** Sends the NPC dialogue's answers to the engine (screen [SCREEN_ID]; the JSON is inferred). */
class NpcActionProvider(private val guiManager: GuiManager) {

    fun onButtonClick(buttonKey: Int) {
        guiManager.sendJsonData(SCREEN_ID, JSONObject().put("b", buttonKey))
    }

    companion object {
        /** Chosen: the tree shows no id for the NPC dialogue. */
        const val SCREEN_ID = 280
    }
}
