package com.norvavex.bronline.game.gui.socialnetworklink

/**
 * The social-network link screen's sender of the player's actions to the engine; the program's is
 * [SocialNetworkLinkSender].
 */
interface ActionWithJson {
    fun onButtonClick(buttonId: Int)
    fun sendIfActive()
}
