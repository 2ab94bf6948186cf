package com.norvavex.bronline.game.gui.fuelfill

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The fuel station's sender: the chosen fuel's index and the litres go to the engine on the
 * screen's id. The tree shows no JSON; `{"t":index,"v":litres}` is inferred.
 */
class FuelFillSender(private val guiManager: GuiManager) {
    fun send(fuelIndex: Int, litres: Int) {
        guiManager.sendJson(GUIFuelFill.SCREEN_ID, JSONObject().put("t", fuelIndex).put("v", litres))
    }
}
