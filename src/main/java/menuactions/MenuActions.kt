package menuactions

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * Sends the game action menu's choices to the engine (screen [SCREEN_ID]). The tree shows no JSON
 * for the menu: the keys follow the area's other senders ("t" the action, "i" the item), inferred.
 */
class MenuActions(private val guiManager: GuiManager) {

    /** An item was chosen (a long press on it). */
    fun select(id: Int) = guiManager.sendJsonData(SCREEN_ID, JSONObject().put("t", 1).put("i", id))

    /** A tap on an item confirms the chosen one. */
    fun confirm(id: Int) = guiManager.sendJsonData(SCREEN_ID, JSONObject().put("t", 2).put("i", id))

    /** The close button. */
    fun close() = guiManager.sendJsonData(SCREEN_ID, JSONObject().put("t", 0))

    companion object {
        /** Chosen: the tree shows no id for the game action menu. */
        const val SCREEN_ID = 290
    }
}
