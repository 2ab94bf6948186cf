package com.norvavex.bronline.game.gui.socialnetworklink

/**
 * The social-network link screen's sender of the player's actions to the engine. The tree shows
 * neither the screen's id nor these messages' JSON, so no sender is written: whoever opens the
 * screen hands one in.
 */
interface ActionWithJson {
    fun onButtonClick(buttonId: Int)
    fun sendIfActive()
}
