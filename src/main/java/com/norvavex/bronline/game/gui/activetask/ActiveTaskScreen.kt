package com.norvavex.bronline.game.gui.activetask

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The active-task overlay's sends (`launcher/di/ActiveTaskScreenProvider` builds it). The tree
 * shows no JSON for them: a button as {"t":id} (inferred, in the form of the area's senders).
 */
class ActiveTaskScreen(
    private val guiManager: GuiManager
) {
    fun sendButtonId(buttonId: Int) = guiManager.sendJson(SCREEN_ID, JSONObject().put("t", buttonId))

    companion object {
        /** The active-task overlay's id (chosen: the tree shows none); [ActiveTaskFragment] opens under it. */
        const val SCREEN_ID = 201
    }
}
