package game.analytics

import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.inventory.GUICarsTrunkOrCloset
import org.json.JSONObject

/**
 * Sends the trunk and closet screen's moves to the engine, on the screen's id. The tree shows no
 * JSON for them; the forms are inferred from the other screens' senders: a move is
 * `{"t":kind,"i":item,"f":from,"s":to,"v":amount}` (kind 0 inventory to trunk, 1 trunk to
 * inventory), a refused move is reported as `{"t":2,"e":text}` on the id of the screen that refused it
 * (the inventory's refused moves go out on its own id).
 */
object SessionEventSender {
    @JvmStatic
    fun sendTransition(kind: Int, objectType: Int, fromSlot: Int, toSlot: Int, value: Int) {
        GuiManager.getInstance().sendJson(
            GUICarsTrunkOrCloset.SCREEN_ID,
            JSONObject().put("t", kind).put("i", objectType).put("f", fromSlot).put("s", toSlot).put("v", value),
        )
    }

    @JvmStatic
    fun sendErrorLog(screenId: Int, message: String) {
        GuiManager.getInstance().sendJson(screenId, JSONObject().put("t", 2).put("e", message))
    }
}
