package gasmanactions

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The gas-man screen's sender of the player's actions to the engine. The tree shows neither the
 * screen's id nor these messages' JSON: the id is chosen (see GuiManager), and the JSON takes the
 * form of the area's senders that the tree shows (`ScreenRequester`: one key a message).
 */
class GasmanActionsWithJson(private val guiManager: GuiManager) {

    /** Same id that GuiManager registers the screen under; change both together. */
    private val screenId = 161

    /** Action 2: the game starts; 3: the game has ended. */
    fun sendAction(action: Int) {
        guiManager.sendJson(screenId, JSONObject().put("t", action))
    }

    /** The gas has run through the connected pipes. */
    fun sendGasAnimated() {
        guiManager.sendJson(screenId, JSONObject().put("g", 1))
    }
}
