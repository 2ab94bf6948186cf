package com.norvavex.bronline.game.gui.catchstreamer

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * Sends the streamer promo's actions to the engine (built by `launcher/di/CatchStreamerProvider`).
 * The tree shows no JSON for them: each takes the form of the area's other senders, a "t" code and
 * the close's {"c":1} (inferred, see the README).
 */
class CatchStreamerActions(private val guiManager: GuiManager) {

    /** The banner's buttons: its info (0) and its activate (1). */
    fun sendBannerClick(button: Int) {
        guiManager.sendJson(CatchStreamerFragment.SCREEN_ID, JSONObject().put("t", button))
    }

    fun sendGoToGame() {
        guiManager.sendJson(CatchStreamerFragment.SCREEN_ID, JSONObject().put("t", 2))
    }

    fun closeScreen() {
        guiManager.sendJson(CatchStreamerFragment.SCREEN_ID, JSONObject().put("c", 1))
    }
    /** The registration's buy: the e-mail or nickname, the cashier and the tickets' count. */
    fun sendRegistration(email: String, cashierId: String, ticketCount: Int) {
        guiManager.sendJson(
            CatchStreamerFragment.SCREEN_ID,
            JSONObject().put("t", 3).put("e", email).put("id", cashierId).put("c", ticketCount),
        )
    }
}
