package com.norvavex.bronline.game.gui.plates

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The plates screen's sends. The tree shows none of their JSON: each is {"t": kind} with the
 * plate's number "p" and region "r" as the engine's plate packet names them, the country "c";
 * the kinds 1 (check), 3 (buy) and 4 (country) are chosen beside the commands 0 and 2.
 */
class PlatesActions(
    private val guiManager: GuiManager
) : ActionWithJSON {

    override fun checkPlate(countryId: Int, plateNumber: String, plateRegion: String) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 1).put("c", countryId).put("p", plateNumber).put("r", plateRegion))
    }

    override fun selectCountry(countryId: Int) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 4).put("c", countryId))
    }

    override fun buyPlate(plateNumber: String, plateRegion: String) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 3).put("p", plateNumber).put("r", plateRegion))
    }

    override fun sendCommand(command: Int) {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", command))
    }

    companion object {
        /** The plates screen's id (chosen: the tree shows none); [PlatesFragment] opens under it. */
        const val SCREEN_ID = 1701
    }
}
