/*
 * Renders a small promotional panel: a headline with a yellow-highlighted tail, a row with a red
 * activate button and an info icon, and a shadowed note underneath. It keeps no state of its own.
 * Both clicks are forwarded to the caller's lambdas, so the screen that hosts it decides what
 * activating or opening info does.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui.buttons.blockText
import com.norvavex.bronline.game.ui.bprewards.BpRewardsWrapperAction
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import res.R
import app.ui.theme.MontserratTextStyles

@Composable
fun CatchStreamerPlayWithContent(
    onActivateClick: () -> Unit,
    onBlockClick: () -> Unit,
) {
            // Outer padding is 9sdp horizontally and 6sdp vertically, and the headline, button row
            // and note are spaced 6sdp apart.
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen._9sdp),
                    vertical = dimensionResource(R.dimen._6sdp),
                ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._6sdp)),
            ) {
                // The first resource keeps the default text color. The three resources after the
                // space are joined into one yellow span, so the result reads as "<play with>
                // <name><snowflake><!>" with only the tail colored.
                val text = buildAnnotatedString {
                    append(stringResource(R.string.catch_streamer_play_with))
                    append(" ")
                    withStyle(
                        style = SpanStyle(colorResource(R.color.yellow))
                    ) {
                        append(stringResource(R.string.catch_streamer_alisherom))
                        append(stringResource(R.string.common_snowflake))
                        append(stringResource(R.string.common_exclamation_point))
                    }
                }
                // The bold10 style applies to the whole string, and the SpanStyle only overrides
                // the color inside the yellow range.
                Text(
                    text = text,
                    style = MontserratTextStyles.bold10()
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._6sdp)),
                ) {
                    // The label is read during composition, so it follows the current locale's
                    // string resource.
                    val textActivate = stringResource(R.string.common_activate)

                    // The click does not call onActivateClick directly. It builds a
                    // BpRewardsWrapperAction from the value 1 and the callback, then invokes that
                    // wrapper.
                    blockText(
                        modifier = Modifier,
                        text = textActivate,
                        textStyle = MontserratTextStyles.buttonTextStyle(),
                        color = colorResource(R.color.red),
                        onClick = { BpRewardsWrapperAction(1, onActivateClick).invoke() },
                    )
                    // The info icon sits on a dark gray-blue background with 3sdp rounded corners.
                    // Its click calls onBlockClick.
                    ClickAnimateBlock(
                        modifier = Modifier.background(
                            colorResource(R.color.dark_gray_blue),
                            RoundedCornerShape(dimensionResource(R.dimen._3sdp)),
                        ),
                        onClick = { onBlockClick() },
                    ) {
                        // With a null contentDescription, accessibility services treat the icon as
                        // decorative, so the surrounding block carries the meaning.
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                        )
                    }
                }
                // The note's size takes the raw number of the _5ssp dimension and reinterprets it
                // as sp. For example, a value of 5 becomes 5.sp, which scales with the user's font
                // setting. The 1-pixel down-right dark gray shadow keeps the white text readable
                // on light backgrounds.
                Text(
                    text = stringResource(R.string.catch_streamer_recognized_as_foreign_agent),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimensionResource(R.dimen._5ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                        shadow = Shadow(
                            color = Color.DarkGray,
                            offset = Offset(1.0f, 1.0f),
                            blurRadius = 1.0f,
                        ),
                        textAlign = TextAlign.Start,
                    ),
                )
            }
}
