package com.norvavex.bronline.game.gui.tutorialhints

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The tutorial-hints screen's sender of the player's tap on its tasks to the engine (callers also
 * name it ActionWithJSON and ActionsWithJSON); TutorialHintsScreenProvider builds it from GuiManager.
 * The tree shows neither the screen's id nor this message's JSON: the id is the one chosen for the
 * screen, and the JSON takes the form of the area's other senders ({"t":1}).
 */
class ActionWithJson(private val guiManager: GuiManager) {
    /** Same screen id that GuiManager registers TutorialHintsFragment under; change both together. */
    private val screenId = 170

    fun execute() {
        guiManager.sendJson(screenId, JSONObject().put("t", 1))
    }
}
