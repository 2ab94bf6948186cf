package com.norvavex.bronline.game.gui.radialmenuforcar

import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager

/**
 * The car radial menu's action sender: each button's code goes to the engine on the menu's id.
 * The tree shows the codes, not their JSON; the form `{"t":code}` is inferred from the other
 * screens' senders.
 */
class RadialMenuCarSender(private val guiManager: GuiManager) {
    fun send(code: Int) {
        guiManager.sendJson(RadialMenuCar.SCREEN_ID, JsonObjectFactory.createJsonWith(code, "t"))
    }
}
