package com.norvavex.bronline.game.gui.craft

import com.norvavex.bronline.game.GuiManager
import app.extractor.ExtractorsProvider
import app.json.JsonObjectFactory

/**
 * Sends outgoing actions of the craft screen to the game.
 */
class CraftDialogActions(
    private val guiManager: GuiManager,
) {
    /**
     * Every action goes to screen 49, the same id the craft fragment passes to BaseFragment3.
     */
    private val screenId = 49

    /**
     * Action 3; a null id sends the request without an "id" key.
     */
    fun sendSelectedId(id: Int?) {
        val json = JsonObjectFactory.createJsonWith(3, "t")
        if (id != null) {
            json.put("id", id)
        }
        guiManager.sendToScreen(screenId, json)
    }

    /**
     * Send action 6.
     */
    fun sendRefresh() {
        val json = JsonObjectFactory.createJsonWith(6, "t")
        guiManager.sendToScreen(screenId, json)
    }

    /**
     * Send action 4 with the given id.
     */
    fun sendItemId(id: Int) {
        // This gives the same payload as sendItemIdPair(4, id).
        val json = ExtractorsProvider.buildJsonPair("t", 4, id, "id")
        guiManager.sendToScreen(screenId, json)
    }

    /**
     * Send action 1 under the "c" key.
     */
    fun sendCategories() {
        val json = JsonObjectFactory.createJsonWith(1, "c")
        guiManager.sendToScreen(screenId, json)
    }

    /**
     * firstId is sent as the action number itself and secondId as the "id" value.
     */
    fun sendItemIdPair(firstId: Int, secondId: Int) {
        val json = ExtractorsProvider.buildJsonPair("t", firstId, secondId, "id")
        guiManager.sendToScreen(screenId, json)
    }

    /**
     * Action 1 with the item id under "id", plus the count under the extra "ct" key.
     */
    fun sendItemCount(id: Int, count: Int) {
        val json = ExtractorsProvider.buildJsonPair("t", 1, id, "id")
        json.put("ct", count)
        guiManager.sendToScreen(screenId, json)
    }

    /**
     * The VIP offer's buy button: action 2 (chosen; the tree shows no JSON for it).
     */
    fun buyVip() {
        val json = JsonObjectFactory.createJsonWith(2, "t")
        guiManager.sendToScreen(screenId, json)
    }
}
