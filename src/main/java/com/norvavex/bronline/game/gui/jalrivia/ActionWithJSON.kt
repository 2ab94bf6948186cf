package com.norvavex.bronline.game.gui.jalrivia

import com.norvavex.bronline.game.GuiManager
import app.ui.tabs.TabType as JalriViaTabs
import org.json.JSONObject

// Sends holiday events screen commands to the game as JSON
class ActionWithJSON(private val guiManager: GuiManager) {
    /**
     * Every command goes to screen 30, the same id the fragment passes to BaseFragment3.
     */
    private val screenId = 30

    fun gainLvlUp() {
        val data = JSONObject().put("t", 2)
        guiManager.sendJson(screenId, data)
    }

    fun openBpTab() {
        val data = JSONObject().put("t", 6)

        guiManager.sendJson(screenId, data)
    }

    fun selectEvent(eventId: Int) {
        val data = JSONObject().put("t", 1).put("e", eventId)
        guiManager.sendJson(screenId, data)
    }

    fun closeScreen() {
        // Close uses key "c" instead of "t", unlike every other command here.
        val data = JSONObject().put("c", 1)

        guiManager.sendJson(screenId, data)
    }

    fun goToPurchaseBc() {
        val data = JSONObject().put("t", 7)
        guiManager.sendJson(screenId, data)
    }

    fun openSkins() {
        val data = JSONObject().put("t", 8)
        guiManager.sendJson(screenId, data)
    }

    fun openBpOffer() {
        val data = JSONObject().put("t", 3)
        guiManager.sendJson(screenId, data)
    }

    /**
     * CancelGameSearchCoroutine also sends through here, passing -1 as the id.
     */
    fun searchGame(gameId: Int) {
        val data = JSONObject().put("t", 5).put("b", 4)
            .apply { put("id", gameId) }

        guiManager.sendJson(screenId, data)
    }

    fun rateEvent() {
        // Here "b" comes from the RATING tab's stable value instead of a literal, and "s" is fixed
        // at 1.
        val data = JSONObject().put("t", 5)
            .apply {
                put("b", JalriViaTabs.RATING.value)
                put("s", 1)
            }

        guiManager.sendJson(screenId, data)
    }

    /**
     * This sends the raw button id under "b". searchGame and chooseReward share "t" 5 but fix "b"
     * to 4 and 2.
     */
    fun chooseButton(buttonID: Int) {
        val data = JSONObject().put("t", 5).put("b", buttonID)

        guiManager.sendJson(screenId, data)
    }

    fun openShop() {
        val data = JSONObject().put("t", 9)
        guiManager.sendJson(screenId, data)
    }

    fun chooseReward(rewardID: Int) {
        val data = JSONObject().put("t", 5).put("b", 2)
            .apply { put("id", rewardID) }

        guiManager.sendJson(screenId, data)
    }

    /** The view model's play click: the chosen game goes out as its search. */
    fun sendPlayGame(gameId: Int) = searchGame(gameId)

    /** The rating's refresh asks for the rating block again. */
    fun sendRefreshRating() = rateEvent()

    // The tree shows no JSON for the three below; each takes a "t" of its own (inferred).
    fun sendNormRequest() {
        guiManager.sendJson(screenId, JSONObject().put("t", 4))
    }

    fun sendSkipTicket() {
        guiManager.sendJson(screenId, JSONObject().put("t", 10))
    }

    fun sendLastChanceClick() {
        guiManager.sendJson(screenId, JSONObject().put("t", 11))
    }
}
