/*
 * Renders a chat panel as one row: a clickable vote label, a thin divider, and a padded area where
 * the message list sits above an input row, with an info text drawn over the top of that area.
 * Typed text flows from the field through InputTextFilter into the shared inputText state. The
 * input is sent from either the keyboard's Send action (KeyboardSendAction) or the send image, and
 * both apply the same rule: send only non-empty text, then clear the field and hide the keyboard.
 * The caller owns listState, messages and infoText and drives what is shown by updating them.
 */
package com.norvavex.bronline.game.ui.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.core.extension.clickable as customClickable
import app.chat.model.ChatMessageModel
import app.res.ColorRes
import app.res.DimenIds as DimenRes
import app.res.DrawableRes
import app.res.StringRes
import app.ui.theme.MontserratTextStyles

/**
 * Chat panel: vote label on the left, message list with an input row and an info text on the right
 */
@Composable
fun InfoTextUpdated(
    infoText: MutableState<AnnotatedString>,
    onClickVoteLabel: () -> Unit,
    backgroundBrush: Brush,
    shape: RoundedCornerShape,
    listState: LazyListState,
    messages: List<ChatMessageModel>,
    inputText: MutableState<String>,
    allowedChars: CharArray,
    onSendMessage: (String) -> Unit
) {
    // Read once per composition and shared by both send paths, so the IME action and the send
    // image hide the same keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    // In the vote label, padding comes before clickable and background in the modifier chain, so
    // the touch area and the painted background both stay inside the padding.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Vote label
        Box(
            modifier = Modifier
                .width(dimensionResource(DimenRes._150wdp))
                .height(dimensionResource(DimenRes._60wdp))
                .padding(
                    horizontal = dimensionResource(DimenRes._10wdp),
                    vertical = dimensionResource(DimenRes._11wdp)
                )
                .customClickable(true) { onClickVoteLabel() }
                .background(backgroundBrush, shape),
            contentAlignment = Alignment.TopStart
        ) {
            // Centered explicitly, which overrides the Box's TopStart content alignment for this
            // child.
            Text(
                text = stringResource(StringRes.chat_vote),
                modifier = Modifier.align(Alignment.Center),
                style = MontserratTextStyles.boldCustomSize(DimenRes._14wdp)
            )
        }
        // Vertical divider
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(DimenRes._3wdp))
                .background(backgroundBrush)
        )
        // Both the Column and the info Text are children of this Box, so they are stacked. The
        // Text is declared last and is drawn on top of the column.
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(DimenRes._15wdp),
                vertical = dimensionResource(DimenRes._10wdp)
            )
        ) {
            // Fills the padded Box, so the list and input row share the space left after the vote
            // label and divider.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the list all height not taken by the fixed-height input row
                // below it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Aligned to the bottom of its box, so a short list sits against the input row
                    // instead of at the top.
                    LazyColumn(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        state = listState
                    ) {
                        // Items are addressed only by position (no keys). Each slot builds a
                        // lambda from the whole list and calls it with that index.
                        items(messages.size) { index ->
                            MessageItemContentLambda(messages)(index)
                        }
                    }
                }
                // The row has a fixed height, and the send image's aspectRatio(1f) makes the
                // button a square of that same height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(DimenRes._40wdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Takes the width left after the square button. Because padding comes before
                    // background, the gap at the end stays outside the gray box.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(end = dimensionResource(DimenRes._10wdp))
                            .background(colorResource(ColorRes.gray_bg), shape),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Every edit passes through InputTextFilter, which keeps only the prefix
                        // up to the first character not in allowedChars. For example, with allowed
                        // chars a and b, typing "abxab" stores "ab".
                        BasicTextField(
                            value = inputText.value,
                            onValueChange = { textValue ->
                                InputTextFilter(textValue, { inputText.value = it }, allowedChars)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimensionResource(DimenRes._6wdp)),
                            textStyle = MontserratTextStyles.boldCustomSize(
                                DimenRes._14wsp,
                                textAlign = TextAlign.Start
                            ),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                            keyboardActions = KeyboardActions(
                                onSend = KeyboardSendAction(
                                    onSendMessage = onSendMessage,
                                    keyboardController = keyboardController,
                                    inputText = inputText
                                )
                            ),
                            cursorBrush = SolidColor(colorResource(ColorRes.white))
                        )
                    }
                    // Send button
                    Image(
                        painter = painterResource(DrawableRes.ic_send_message),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .customClickable(true) {
                                // Reads the current state value at click time, not a value
                                // captured during composition.
                                val text = inputText.value
                                // An empty field sends nothing, but the keyboard is still hidden
                                // below.
                                if (text.isNotEmpty()) {
                                    onSendMessage(text)
                                    // Cleared only after the callback has received the text, so
                                    // the field shows empty on the next recomposition.
                                    inputText.value = ""
                                }
                                // Runs whether or not a message was sent. The null check skips
                                // hiding when no keyboard controller is provided.
                                keyboardController?.hide()
                            }
                    )
                }
            }
            // Uses the caller-owned infoText state, so updating it redraws this label over the top
            // center of the chat area.
            Text(
                text = infoText.value,
                modifier = Modifier.align(Alignment.TopCenter),
                style = MontserratTextStyles.regularStyle(DimenRes._12wsp)
            )
        }
    }
}
