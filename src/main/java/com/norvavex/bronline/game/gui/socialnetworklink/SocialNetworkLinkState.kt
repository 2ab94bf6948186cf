package com.norvavex.bronline.game.gui.socialnetworklink

import model.ButtonItem

/** The social-network link screen's state: its link buttons, the checkbox, and whether it is open. */
data class SocialNetworkLinkState(
    val buttons: List<ButtonItem> = emptyList(),
    val sendIfActive: Boolean = false,
    val isOpen: Boolean = true
)
