package gameevents

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * Sends a game event to the engine by its number (the inventory's `TypeEventClickListener` sends 7), through
 * `GuiManager.sendEvent` with no data (the tree shows none: inferred).
 */
object GameEventSender {
    @JvmStatic
    fun sendEvent(eventId: Int) {
        GuiManager.getInstance().sendEvent(eventId, JSONObject())
    }
}
