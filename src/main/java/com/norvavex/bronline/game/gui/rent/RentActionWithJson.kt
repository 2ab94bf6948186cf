/*
 * Builds JSON messages for screen 6 and passes them to GuiManager.sendJson: closing sends t=0 with
 * s=1, while a button press sends only its id as t.
 */
package com.norvavex.bronline.game.gui.rent

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

class RentActionWithJson(
    private val guiManager: GuiManager
) {
    private val screenId = 6

    fun sendClose() {
        guiManager.sendJson(
            screenId,
            JSONObject().put("t", 0).put("s", 1)
        )
    }


    fun sendButtonId(
        buttonIdForClick: Int
    ) {
        guiManager.sendJson(
            screenId,
            JSONObject().put("t", buttonIdForClick)
        )
    }
}
