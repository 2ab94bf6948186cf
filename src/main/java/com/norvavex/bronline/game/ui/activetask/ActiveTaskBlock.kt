/*
 * Draws a task panel that switches between an expanded card and a small reopen button, both driven
 * by the caller's isBlockOpen state. The two AnimatedVisibility blocks watch opposite values of
 * that state. At rest only one shows, but during a switch both can be on screen while one animates
 * out and the other in. The expanded card shows the task text, an optional countdown and a close
 * control along its top, with the hint text below. The close control writes false and the
 * collapsed button writes true, so the caller sees every toggle through the same MutableState.
 */
package com.norvavex.bronline.game.ui.activetask

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.toStyledText as toAnnotatedString
import com.norvavex.bronline.game.ui.widget.block.stackBlocks as BlockStack
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import app.ui.theme.MontserratTextStyles as AppTypography
import utils.formatWithLeadingZero

/**
 * Gradient stops are fractions of the block height. The colors blend between the top and 30% down,
 * and below 0.3 the last stop's color fills the rest.
 */
private const val GRADIENT_BRUSH_START = 0f
private const val GRADIENT_BRUSH_END = 0.3f

/**
 * The modifier is applied only to the expanded block stack, not to the outer Box or the collapsed
 * button. isBlockOpen is owned by the caller but written from inside this composable.
 */
@Composable
fun ActiveTaskBlock(
    modifier: Modifier,
    text: AnnotatedString,
    hintText: AnnotatedString,
    showTimer: Boolean,
    remainingSeconds: Int,
    isBlockOpen: MutableState<Boolean>
) {
    // The Box lets the collapsed button sit at the top end of the same area the expanded block
    // takes. Both panels slide by a thirteenth of their own width. For a 260 px block the offset
    // is -260 / 13 = -20, so it enters from, and exits toward, 20 px to the left. Integer division
    // truncates, so a 100 px width gives -7.
    Box {
        // Expanded block with the task text
        AnimatedVisibility(
            visible = isBlockOpen.value,
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth ->
                    -fullWidth / 13
                }
            ) + expandHorizontally(expandFrom = Alignment.End) + fadeIn(),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth ->
                    -fullWidth / 13
                }
            ) + shrinkHorizontally(shrinkTowards = Alignment.End) + fadeOut()
        ) {
            // The line color and the background end in the same color, but the background starts
            // transparent at the top. The frame therefore shows at the top edge while the fill
            // stays clear there and darkens downward.
            BlockStack(
                modifier = modifier,
                lineColor = Brush.verticalGradient(
                    Pair(GRADIENT_BRUSH_START, colorResource(id = R.color.black_20)),
                    Pair(GRADIENT_BRUSH_END, colorResource(id = R.color.black_gray_blue_40))
                ),
                background = Brush.verticalGradient(
                    Pair(GRADIENT_BRUSH_START, Color.Transparent),
                    Pair(GRADIENT_BRUSH_END, colorResource(id = R.color.black_gray_blue_40))
                ),
                topBlock = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Text and timer sit side by side with top alignment, so a multi-line task
                        // text keeps the timer level with its first line.
                        Row(
                            modifier = Modifier
                                .padding(
                                    vertical = dimensionResource(id = R.dimen._3sdp),
                                    horizontal = dimensionResource(id = R.dimen._3sdp)
                                ),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._2sdp)),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = text,
                                modifier = Modifier,
                                style = AppTypography.textStyle(R.dimen._17wsp)
                            )

                            // The countdown renders only when showTimer is true; otherwise
                            // remainingSeconds is ignored.
                            if (showTimer) {
                                // remainingSeconds goes through formatWithLeadingZero into the
                                // tutorial_time string resource, then through toStyledText before
                                // display.
                                Text(
                                    text = stringResource(
                                        R.string.tutorial_time,
                                        remainingSeconds.formatWithLeadingZero()
                                    ).toAnnotatedString(),
                                    modifier = Modifier,
                                    style = AppTypography.textStyle(R.dimen._17wsp)
                                )
                            }
                        }

                        // Setting isBlockOpen to false starts this block's exit animation and the
                        // collapsed button's enter animation.
                        ClickAnimateBlock(
                            onClick = {
                                isBlockOpen.value = false
                            }
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(10.dp)
                            )
                        }
                    }
                },
                figure = {
                    Text(text = hintText)
                }
            )
        }

        // Collapsed button that opens the block again
        AnimatedVisibility(
            visible = !isBlockOpen.value,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth ->
                    -fullWidth / 13
                }
            ) + fadeIn(),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth ->
                    -fullWidth / 13
                }
            ) + fadeOut()
        ) {
            // This is the reverse toggle. Writing true brings the expanded block back and hides
            // this button, which is pinned to the Box's top end.
            ClickAnimateBlock(
                onClick = {
                    isBlockOpen.value = true
                }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_close_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                )
            }
        }
    }
}
