package com.norvavex.bronline.game.gui.tuning

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject
import tuningjson.ActionsWithJSON

/**
 * The tuning screen's sends. The tree shows none of their JSON: each is {"t": kind}, 0 close,
 * 1 show a part "i" in colour "c" on the car, 2 buy it, 3 set a selector's part "i" to "v",
 * 4 open the box of the present "p" (the kinds are chosen).
 */
class TuningActions(
    private val guiManager: GuiManager
) : ActionsWithJSON {

    override fun sendAction(tuneId: Int, color: String) {
        guiManager.sendJson(GUITuning.SCREEN_ID, JSONObject().put("t", 1).put("i", tuneId).put("c", color))
    }

    override fun buyTune(tuneId: Int, color: String) {
        guiManager.sendJson(GUITuning.SCREEN_ID, JSONObject().put("t", 2).put("i", tuneId).put("c", color))
    }

    override fun close() {
        guiManager.sendJson(GUITuning.SCREEN_ID, JSONObject().put("t", 0))
    }

    override fun setSelector(tuneId: Int, value: Int) {
        guiManager.sendJson(GUITuning.SCREEN_ID, JSONObject().put("t", 3).put("i", tuneId).put("v", value))
    }

    override fun openBox(presentId: Int) {
        guiManager.sendJson(GUITuning.SCREEN_ID, JSONObject().put("t", 4).put("p", presentId))
    }
}
