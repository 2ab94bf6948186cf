package players

import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.playerslist.GUIPlayersList
import org.json.JSONObject

/**
 * The players list's sender on the screen's id. The tree shows no JSON; the forms are inferred:
 * a refresh `{"t":0}`, a tap on a player `{"t":1,"id":player id}`.
 */
class ActionWithJSON(private val guiManager: GuiManager) {
    fun refresh() {
        guiManager.sendJson(GUIPlayersList.SCREEN_ID, JSONObject().put("t", 0))
    }

    fun selectPlayer(id: Int) {
        guiManager.sendJson(GUIPlayersList.SCREEN_ID, JSONObject().put("t", 1).put("id", id))
    }
}
