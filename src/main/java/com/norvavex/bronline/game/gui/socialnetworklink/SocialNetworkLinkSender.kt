package com.norvavex.bronline.game.gui.socialnetworklink

import app.extractor.ExtractorsProvider
import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager

/**
 * Sends the link prompt's actions to the engine, on the screen's id. The tree shows no JSON for
 * them; the forms are inferred from the other screens' senders: a link button is `{"t":1,"b":id}`,
 * the checkbox set at close is `{"t":2}`.
 */
class SocialNetworkLinkSender(private val guiManager: GuiManager) : ActionWithJson {
    override fun onButtonClick(buttonId: Int) {
        guiManager.sendJson(SocialNetworkLinkFragment.SCREEN_ID, ExtractorsProvider.buildJsonPair("t", 1, buttonId, "b"))
    }

    override fun sendIfActive() {
        guiManager.sendJson(SocialNetworkLinkFragment.SCREEN_ID, JsonObjectFactory.createJsonWith(2, "t"))
    }
}
