package com.norvavex.bronline.game.gui.taxiorder

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The taxi order screen's sends. The tree shows none of their JSON: each is {"t": kind} in the
 * form of the area's other senders, kinds 0 (close), 1 (order: company "c", rate "r", end point
 * "x"/"y") and 2 (cancel the search) chosen.
 */
class TaxiOrderScreen(
    private val guiManager: GuiManager
) {
    fun sendOrder(company: TaxiCompany, rate: TaxiOrderTier, point: TaxiPoint) {
        guiManager.sendJson(
            SCREEN_ID,
            JSONObject().put("t", 1).put("c", company.ordinal).put("r", rate.ordinal).put("x", point.x.toDouble()).put("y", point.y.toDouble())
        )
    }

    fun cancelOrder() {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 2))
    }

    fun close() {
        guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 0))
    }

    companion object {
        /** The taxi order screen's id (chosen: the tree shows none). */
        const val SCREEN_ID = 1702
    }
}
