package game.gui

import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolPageScreen
import org.json.JSONObject

/**
 * The driving school's sender (`DrivingSchoolViewModel` takes it): each request goes to the engine
 * on the school's id. The tree shows no JSON; `{"t":type,...}` is inferred from the area's senders.
 */
class GuiRequestSender(private val guiManager: GuiManager) {
    fun sendRequest(json: JSONObject) {
        guiManager.sendJson(DrivingSchoolPageScreen.SCREEN_ID, json)
    }
}
