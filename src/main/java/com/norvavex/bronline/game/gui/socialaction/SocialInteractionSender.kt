package com.norvavex.bronline.game.gui.socialaction

import app.json.JsonObjectFactory
import com.norvavex.bronline.game.GuiManager

/**
 * The social interactions' sender: the picked interaction's id on the screen's id. The tree shows
 * no JSON; `{"t":id}` is inferred from the other screens' senders.
 */
class SocialInteractionSender(private val guiManager: GuiManager) {
    fun send(interactionId: Int) {
        guiManager.sendJson(GUISocialInteraction.SCREEN_ID, JsonObjectFactory.createJsonWith(interactionId, "t"))
    }
}
