package com.norvavex.bronline.game.gui.familysystem

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The family screens' sender: each action goes to the engine on its screen's id. The tree shows the
 * actions (the screens' click handlers), not their JSON; `{"t":code}` (and the shop's item, its
 * warehouse and its diamond price) is inferred from the other screens' senders.
 */
class FamilySystemSender(private val guiManager: GuiManager) {
    fun send(screenId: Int, code: Int) {
        guiManager.sendJson(screenId, JSONObject().put("t", code))
    }

    fun sendShopItem(screenId: Int, itemId: Int, warehouse: Int?, diamond: Boolean?) {
        val json = JSONObject().put("t", 1).put("id", itemId)
        warehouse?.let { json.put("w", it) }
        diamond?.let { json.put("d", if (it) 1 else 0) }
        guiManager.sendJson(screenId, json)
    }
}
