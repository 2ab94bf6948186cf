/*
 * Renders the chat panel. It keeps the typed text, a countdown value, the styled timer text and
 * the list scroll position as remembered state, then passes them with the messages and callbacks
 * to InfoTextUpdated inside a black Surface. Each new startSeconds is copied into the countdown,
 * and each change in message count scrolls the list to the newest entry. One effect, started once,
 * ticks the countdown and rewrites the timer text every second.
 */
package com.norvavex.bronline.game.ui.chat

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.delay
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.toStyledText
import app.chat.model.ChatMessageModel

@Composable
internal fun ChatContent(
    messagesList: List<ChatMessageModel>,
    startSeconds: Int,
    inputChars: CharArray,
    onVoteClick: () -> Unit,
    onSendButtonClick: (String) -> Unit,
) {
    val resources = LocalContext.current.resources
    val keyboardController = LocalSoftwareKeyboardController.current

    val baseGradient = Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.orange),
            colorResource(id = R.color.red),
        )
    )

    val boxInputCr = RoundedCornerShape(dimensionResource(id = R.dimen._8wdp))

    // The state object itself, not its string, is passed down, so InfoTextUpdated works on the
    // same holder.
    val inputText = remember { mutableStateOf("") }
    var seconds by remember { mutableIntStateOf(0) }
    val formattedTimer = remember { mutableStateOf(AnnotatedString("")) }
    val listState = rememberLazyListState()

    // Copies each new startSeconds into seconds, which the ticking loop reads. The loop is keyed
    // on Unit, so this does not relaunch it.
    LaunchedEffect(key1 = startSeconds) {
        seconds = startSeconds
    }

    // Keyed on size rather than the list, so it runs when the count changes. The isNotEmpty check
    // keeps the target index from being -1.
    LaunchedEffect(key1 = messagesList.size) {
        if (messagesList.isNotEmpty()) {
            listState.animateScrollToItem(messagesList.size - 1)
        }
    }

    // Counts the vote timer down once per second until it runs out
    LaunchedEffect(key1 = Unit) {
        // The loop runs while seconds is zero or more, so a start of 3 shows 3, 2, 1 and 0, then
        // stops with seconds at -1.
        while (seconds >= 0) {
            formattedTimer.value = resources.getString(R.string.chat_vote_countdown, seconds).toStyledText()
            seconds--
            delay(1000)
        }
    }

    Surface(
        color = colorResource(id = R.color.black),
        content = {
            InfoTextUpdated(
                infoText = formattedTimer,
                onClickVoteLabel = onVoteClick,
                backgroundBrush = baseGradient,
                shape = boxInputCr,
                listState = listState,
                messages = messagesList,
                inputText = inputText,
                allowedChars = inputChars,
                onSendMessage = onSendButtonClick
            )
        }
    )
}
