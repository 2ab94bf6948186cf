package com.norvavex.bronline.game.gui.interactionwithnpc

/** The typing of the NPC's text: the delay per character (ms) and the characters that wait double. */
object InteractionWithNpcConstants {
    const val visibleDelay = 30L
    val pauseChars = listOf('.', ',', '!', '?', ':', ';')
}
