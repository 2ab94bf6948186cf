package com.norvavex.bronline.game.gui.chat.model

/** One chat message of the engine's "tx" array, read by Gson under its field names. */
data class ChatMessageServerModel(
    val type: Int? = null,
    val name: String? = null,
    val message: String? = null,
)
