package game.analytics

import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.inventory.InventoryGUI
import org.json.JSONObject

/**
 * Sends the inventory screen's item steps to the engine, on the screen's id. The tree shows no JSON
 * for them; the forms are inferred from the other screens' senders: a step (23 within the
 * inventory, 4 from a slot) is `{"t":kind,"i":item,"f":from,"s":to}`, putting on or using an item
 * (19, 32) is `{"t":kind,"i":item,"f":from}`, an event of the action buttons (25) `{"t":kind}`.
 */
object ItemEventSender {
    fun sendStepEvent(kind: Int, objectType: Int, slot: Int, position: Int) {
        GuiManager.getInstance().sendJson(
            InventoryGUI.SCREEN_ID,
            JSONObject().put("t", kind).put("i", objectType).put("f", slot).put("s", position),
        )
    }

    fun sendRewardEvent(kind: Int, objectType: Int, slot: Int) {
        GuiManager.getInstance().sendJson(InventoryGUI.SCREEN_ID, JSONObject().put("t", kind).put("i", objectType).put("f", slot))
    }

    fun sendTypeEvent(kind: Int) {
        GuiManager.getInstance().sendJson(InventoryGUI.SCREEN_ID, JSONObject().put("t", kind))
    }
}
