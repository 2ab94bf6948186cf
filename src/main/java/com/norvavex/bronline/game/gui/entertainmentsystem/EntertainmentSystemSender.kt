package com.norvavex.bronline.game.gui.entertainmentsystem

import actions.ActionRouter
import app.extractor.ExtractorsProvider
import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager
import com.norvavex.bronline.game.gui.entertainmentsystem.ui.EntertainmentSystemFragment

/**
 * Sends the entertainment system's actions to the engine, on the screen's id. The tree shows no
 * JSON for them; the forms are inferred: a picked game `{"t":1,"g":id}` (the form of the game
 * status the engine sends back), the close `{"c":1}` (the other screens' close).
 */
class EntertainmentSystemSender(private val guiManager: GuiManager) : ActionRouter {
    override fun selectGame(gameId: Int) {
        guiManager.sendJson(EntertainmentSystemFragment.SCREEN_ID, ExtractorsProvider.buildJsonPair("t", 1, gameId, "g"))
    }

    override fun close() {
        guiManager.sendJson(EntertainmentSystemFragment.SCREEN_ID, JsonObjectFactory.createJsonWith(1, "c"))
    }
}
