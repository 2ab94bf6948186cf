package com.norvavex.bronline.game.common

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * An in-game notice: the text is shown in the engine's notice screen (13), opened through
 * [GuiManager] with the same fields that the commands sender uses for its notice.
 */
class LocalNotification(private val guiManager: GuiManager?) {
    fun show(text: String) {
        guiManager?.openScreenWithJson(
            NOTICE_SCREEN_ID,
            JSONObject().put("o", 1).put("t", 2).put("d", 3).put("i", text).put("s", -1),
        )
    }

    fun showMessage(text: String) = show(text)

    fun showError(text: String) = show(text)

    fun showNotification(text: String) = show(text)

    private companion object {
        const val NOTICE_SCREEN_ID = 13
    }
}
