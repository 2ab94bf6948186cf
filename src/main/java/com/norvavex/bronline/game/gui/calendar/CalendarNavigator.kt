package com.norvavex.bronline.game.gui.calendar

import com.norvavex.bronline.game.GuiManager
import bonus.BonusReward
import org.json.JSONObject

/**
 * The calendar's sender (the view model's `navigator`). The tree shows no JSON for it; the form is
 * inferred from the area's reward-shop sender: a page `{"t": page}`, a reward of a tab's list
 * `{"t": tab, "i": index}` (tab 2 the main page, 4 the come-back page, as the dialog's button picks);
 * the season pass (the BLACK PASS button) `{"c":1,"b":1}`, as the cases' pass-rewards button asks for
 * the reward shop.
 */
class CalendarNavigator(private val guiManager: GuiManager) {
    fun setPage(page: Int) {
        guiManager.sendToScreen(GUICalendar.SCREEN_ID, JSONObject().put("t", page))
    }

    fun rewardClick(tab: Int, index: Int, rewards: List<BonusReward>) {
        if (index !in rewards.indices) return
        guiManager.sendToScreen(GUICalendar.SCREEN_ID, JSONObject().put("t", tab).put("i", index))
    }

    fun openTalmeTix() {
        guiManager.sendToScreen(GUICalendar.SCREEN_ID, JSONObject().put("c", 1).put("b", 1))
    }
}
