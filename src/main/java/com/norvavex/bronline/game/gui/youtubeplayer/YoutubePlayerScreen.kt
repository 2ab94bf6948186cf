package com.norvavex.bronline.game.gui.youtubeplayer

import com.norvavex.bronline.game.GuiManager
import org.json.JSONObject

/**
 * The YouTube overlay's sends. The tree shows no JSON for them: the close carries the seconds
 * watched, {"t":0,"s":seconds} (inferred, in the form of the area's senders).
 */
class YoutubePlayerScreen(
    private val guiManager: GuiManager
) {
    fun sendClose(seconds: Int) = guiManager.sendJson(SCREEN_ID, JSONObject().put("t", 0).put("s", seconds))

    companion object {
        /** The YouTube overlay's id (chosen: the tree shows none); [YoutubePlayerFragment] opens under it. */
        const val SCREEN_ID = 285
    }
}
