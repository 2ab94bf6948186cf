/*
 * Lays out the input dialog body: a centered column holding a dark bordered card with an optional
 * close icon, a title and a single text field, followed by a row of two banner buttons offset by
 * the _minus17sdp dimension. Typed text goes through AnswerInputFilter into the caller's
 * inputState, which the placeholder reads to show or hide the hint and the left button reads when
 * clicked. The caller owns inputState and decides leftButtonEnabled, so this composable only
 * renders state and forwards clicks.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res.ColorRes
import app.res.DimenIds
import app.ui.buttons.showBanner
import app.ui.theme.MontserratTextStyles
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

@Composable
fun DialogContent(
    shape: RoundedCornerShape,
    onExtraClick: (() -> Unit)?,
    title: String,
    topPadding: Dp,
    inputState: MutableState<String>,
    allowedChars: CharArray,
    enabled: Boolean,
    hint: String,
    buttonLeftText: String,
    leftButtonEnabled: Boolean,
    onLeftClick: (String) -> Unit,
    buttonRightText: String,
    onRightClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center
    ) {
        // The column takes 60% of the screen-wide Box, and both the card and the button row fill
        // it, so the two buttons are spread evenly across the same width as the card.
        Column(
            modifier = Modifier.fillMaxWidth(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // clip comes before background and the border uses the same shape, so the dark fill is
            // cut to the rounded corners and the gray outline follows them.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clip(shape)
                    .background(color = colorResource(id = ColorRes.total_black_70))
                    .border(
                        width = dimensionResource(id = DimenIds._05sdp),
                        color = colorResource(id = ColorRes.gray),
                        shape = shape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The close icon exists only when a callback is given; InputDialog pairs this
                    // case with a zero_dp title top padding instead of _8sdp.
                    if (onExtraClick != null) {
                        // align(Alignment.End) places the icon at the right edge of the card's
                        // column while the title and field stay centered.
                        ClickAnimateBlock(
                            modifier = Modifier
                                .align(Alignment.End),
                            onClick = onExtraClick
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = null
                            )
                        }
                    }

                    Text(
                        text = title,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = topPadding),
                        style = MontserratTextStyles.dialogTextStyle(DimenIds._15wsp)
                    )

                    // Keeps only the leading run of allowed characters, at most 100 of them
                    val onValueChange = remember(inputState, allowedChars) {
                        // Keyed remember keeps the same filter object across recompositions and
                        // builds a new one only when inputState or allowedChars changes, so the
                        // field keeps a stable callback.
                        AnswerInputFilter(
                            inputState = inputState,
                            allowedChars = allowedChars
                        )
                    }

                    // The field displays inputState.value, so it only ever shows filtered text:
                    // with digits allowed, entering "12a3" stores and shows "12", and typing a
                    // rejected character at the end leaves the text as it was. readOnly receives
                    // enabled directly, so passing true makes the field non-editable. The bottom
                    // padding of _32sdp sits under the field inside the card, above the button
                    // row.
                    BasicTextField(
                        value = inputState.value,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = DimenIds._6sdp),
                                top = dimensionResource(id = DimenIds._9sdp),
                                end = dimensionResource(id = DimenIds._6sdp),
                                bottom = dimensionResource(id = DimenIds._32sdp)
                            )
                            .size(
                                width = dimensionResource(id = DimenIds._223sdp),
                                height = dimensionResource(
                                    id = DimenIds._19sdp
                                )
                            ),
                        readOnly = enabled,
                        textStyle = MontserratTextStyles.dialogTextStyle(DimenIds._13wsp),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            AnswerPlaceholder(
                                inputState = inputState,
                                hint = hint,
                                innerTextField = innerTextField
                            )
                        }
                    )
                }
            }

            // The row's offset moves the buttons by _minus17sdp vertically relative to where the
            // column would place them, without changing the space the row takes in the layout.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .offset(
                        x = 0.dp,
                        y = dimensionResource(id = DimenIds._minus17sdp)
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // onFinishClick reads inputState.value when the click happens, so onLeftClick
                // receives the current filtered text rather than a value captured during
                // composition; isClickable comes from the caller's leftButtonEnabled.
                showBanner(
                    modifier = Modifier.size(
                        width = dimensionResource(
                            id = DimenIds._108sdp
                        ),
                        height = dimensionResource(
                            id = DimenIds._34sdp
                        )
                    ),
                    onFinishClick = {
                        onLeftClick(inputState.value)
                    },
                    style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp),
                    isClickable = leftButtonEnabled,
                    text = buttonLeftText
                )
                // The right banner gets no isClickable argument and its callback carries no text,
                // only the click; it alone overrides gradientColor with light_gray_blue.
                showBanner(
                    modifier = Modifier.size(
                        width = dimensionResource(
                            id = DimenIds._108sdp
                        ),
                        height = dimensionResource(
                            id = DimenIds._34sdp
                        )
                    ),
                    onFinishClick = onRightClick,
                    style = MontserratTextStyles.buttonTextStyle(DimenIds._15wsp),
                    gradientColor = colorResource(
                        id = ColorRes.light_gray_blue
                    ),
                    text = buttonRightText
                )
            }
        }
    }
}
