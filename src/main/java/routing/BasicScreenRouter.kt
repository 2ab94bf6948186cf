package routing

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The electric repair screen's sender (`ElectricViewModel.actions`, built by `OdProvider`). The tree
 * shows neither the screen's id nor this JSON: the id is chosen (see GuiManager) and the JSON takes
 * the form of the area's senders (one key a message).
 */
class BasicScreenRouter(private val guiManager: GuiManager) {

    /** Same id that GuiManager registers the screen under; change both together. */
    private val screenId = 261

    /** The player starts the mini-game. */
    fun sendStartMiniGame() {
        guiManager.sendJson(screenId, JSONObject().put("s", 1))
    }

    /** The screen is closed. */
    fun sendCloseScreen() {
        guiManager.sendJson(screenId, JSONObject().put("c", 1))
    }
}
