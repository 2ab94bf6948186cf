/*
 * Sends video screen, guide and info requests to screen 76 through the GUI manager, as JSON built
 * by JsonObjectFactory. Guide and info share the key "g" and differ only in the number passed, 1
 * or 2.
 */
package com.norvavex.bronline.game.gui.videoplayer

import com.norvavex.bronline.game.GuiManager
import app.json.JsonObjectFactory

class VideoPlayerNavigator(private val guiManager: GuiManager) {

    private val screen = 76

    fun requestVideoScreen() {
        val key = "t"
        val data = JsonObjectFactory.createJsonWith(1, key)
        guiManager.sendJsonData(screen, data)
    }

    fun requestVideoGuide() {
        val key = "g"
        val dataGuide = JsonObjectFactory.createJsonWith(1, key)
        guiManager.sendJsonData(screen, dataGuide)
    }

    fun requestVideoInfo() {
        val key = "g"
        val dataInfo = JsonObjectFactory.createJsonWith(2, key)
        guiManager.sendJsonData(screen, dataInfo)
    }
}
