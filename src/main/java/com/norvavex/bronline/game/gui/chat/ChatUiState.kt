/*
 * Immutable snapshot of the chat screen that ChatViewModel publishes and ChatFragment observes;
 * the defaults give an empty, open chat.
 */
package com.norvavex.bronline.game.gui.chat

import app.chat.model.ChatMessageModel
import com.norvavex.bronline.game.common.ComponentMarker

data class ChatUiState(
    val timerSeconds: Int = 0,
    val messagesList: List<ChatMessageModel> = emptyList(),
    val isNeedToClose: Boolean = false,
): ComponentMarker
