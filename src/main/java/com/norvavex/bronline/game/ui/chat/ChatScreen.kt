/*
 * Connects ChatViewModel to ChatContent. It collects the UI state with lifecycle awareness, passes
 * the messages and timer seconds down, and sends vote and send clicks back to the view model.
 */
package com.norvavex.bronline.game.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.R
import com.norvavex.bronline.game.gui.chat.ChatViewModel

@Composable
fun ChatScreen() {
    val chatViewModel: ChatViewModel = viewModel()
    val uiState by chatViewModel.uiState.collectAsStateWithLifecycle()
    val allowedCharacters = stringResource(id = R.string.common_edittext_allowed_characters_for_admin_tools)
    // This is not remembered, so a new array is built on every recomposition.
    val chars = allowedCharacters.toCharArray()

    ChatContent(
        messagesList = uiState.messagesList,
        startSeconds = uiState.timerSeconds,
        inputChars = chars,
        onVoteClick = {
            chatViewModel.sendOnVoteClick()
        },
        onSendButtonClick = {
            chatViewModel.onButtonSendClick(it)
        }
    )
}
