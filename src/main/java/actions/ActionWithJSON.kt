package actions

import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerFragment

/**
 * The season-pass banner's sender: each button's action goes to the engine as {"t": action} (the
 * form of the area's reward-shop sender; the tree shows no JSON for the banner).
 */
class ActionWithJSON(private val guiManager: GuiManager) {
    fun execute(action: Int) {
        guiManager.sendToScreen(TalmeTixBannerFragment.SCREEN_ID, JsonObjectFactory.createJsonWith(action, "t"))
    }
}
