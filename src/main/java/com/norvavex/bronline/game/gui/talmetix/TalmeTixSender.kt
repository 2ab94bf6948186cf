package com.norvavex.bronline.game.gui.talmetix

import actions.ActionWithJson
import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * Sends the season pass's actions to the engine, to the pass screen's id. The tree shows no JSON
 * for them: each is a "t" code in the form of the area's other senders (inferred, see the README).
 */
class TalmeTixSender(private val guiManager: GuiManager) : ActionWithJson {
    private fun send(type: Int, key: String? = null, value: Int = 0) {
        val data = JSONObject().put("t", type)
        if (key != null) data.put(key, value)
        guiManager.sendJson(TalmeTixFragment.SCREEN_ID, data)
    }

    override fun sendSelectLevel(level: Int) = send(1, "l", level)

    override fun sendBuyLevels(levels: Int) = send(2, "l", levels)

    override fun sendBuyAll() = send(3)

    override fun sendShowLayout(layout: Int) = send(4, "l", layout)

    override fun sendRefresh() = send(5)

    override fun sendExchangeTask(taskId: Int) = send(6, "id", taskId)

    override fun sendExchangeTask(lvl: Int, exchange: Int) {
        guiManager.sendJson(TalmeTixFragment.SCREEN_ID, JSONObject().put("t", 6).put("ec", lvl).put("lv", exchange))
    }

    override fun sendClearSceneCef() = send(7)

    override fun sendActivationScreenClose() = send(8)

}
