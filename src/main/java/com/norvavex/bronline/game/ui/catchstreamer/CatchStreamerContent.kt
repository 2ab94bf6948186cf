/*
 * Lays out a full-size column holding a title, a single-line email field, a row with a minus
 * block, a result text and a plus block, then a buy button with a hint under it. Typed text goes
 * straight into emailOrSocialState, so the caller owns the value and sees every edit. Each tap is
 * passed to one of the caller's callbacks. The isError, isLoading and isButtonEnabled flags only
 * pick colors and decide which callback a tap calls.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import button.ColoredButton
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.ui.theme.MontserratTextStyles

/**
 * The only state this function changes is the shared text state; everything else comes in through
 * parameters and goes out through callbacks.
 */
@Composable
fun CatchStreamerContent(
    titleText: AnnotatedString,
    emailOrSocialState: MutableState<String>,
    isButtonEnabled: Boolean,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    isError: Boolean,
    onRetryClick: () -> Unit,
    resultText: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    isLoading: Boolean,
    onCancelClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    // SpaceBetween spreads the five children over the full height, putting the title at the top
    // and the hint at the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = titleText,
            style = MontserratTextStyles.bodyStyle(),
        )
        // The decorationBox draws only the inner field, so there is no placeholder, border or
        // background. The Email keyboard type changes the soft keyboard layout but does not limit
        // which characters can be entered.
        BasicTextField(
            value = emailOrSocialState.value,
            onValueChange = { emailOrSocialState.value = it },
            modifier = Modifier
                .width(dimensionResource(R.dimen._184sdp))
                .height(dimensionResource(R.dimen._25sdp))
                .padding(horizontal = 8.dp),
            textStyle = MontserratTextStyles.inputStyle(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField -> innerTextField() }
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._11sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minus block turns red when isError is set and is gray_blue otherwise. A tap
            // calls onRetryClick either way.
            ClickAnimateBlock(
                modifier = Modifier.background(colorResource(if (isError) R.color.red else R.color.gray_blue), RoundedCornerShape(50)),
                shape = RoundedCornerShape(50),
                onClick = { onRetryClick() }
            ) { Text(text = "-", modifier = Modifier.padding(horizontal = 8.dp), style = MontserratTextStyles.infoStyle()) }
            // Placeholder keys inside resultText must match keys in inlineContent for their inline
            // content to be drawn.
            Text(
                text = resultText,
                inlineContent = inlineContent,
                style = MontserratTextStyles.infoStyle()
            )
            // The plus block works as a toggle: while isLoading it shows red and a tap calls
            // onCancelClick, otherwise it shows gray_blue and a tap calls onSubmitClick.
            ClickAnimateBlock(
                modifier = Modifier.background(colorResource(if (isLoading) R.color.red else R.color.gray_blue), RoundedCornerShape(50)),
                shape = RoundedCornerShape(50),
                onClick = { if (isLoading) onCancelClick() else onSubmitClick() }
            ) { Text(text = "+", modifier = Modifier.padding(horizontal = 8.dp), style = MontserratTextStyles.infoStyle()) }
        }
        // The onClick lambda also branches on isButtonEnabled: when it is true a tap calls
        // onConfirmClick, otherwise it calls onDismissClick. The same flag is passed to
        // ColoredButton as isEnabled.
        ColoredButton(
            modifier = Modifier.size(
                dimensionResource(R.dimen._135sdp),
                dimensionResource(R.dimen._33sdp)
            ),
            text = stringResource(R.string.common_buy),
            color = colorResource(R.color.red),
            cornerRadius = dimensionResource(R.dimen._6sdp),
            isEnabled = isButtonEnabled,
            onClick = { if (isButtonEnabled) onConfirmClick() else onDismissClick() }
        )
        Text(
            text = stringResource(R.string.catch_streamer_clicked_button_buy),
            style = MontserratTextStyles.hintStyle()
        )
    }
}
