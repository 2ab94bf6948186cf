package com.norvavex.bronline.game.gui.playerslist

/** One online player in the players list. */
data class OnlinePlayer(val id: Int, val nick: String)
