/*
 * Draws the calendar dialog as a composable body that receives its Composer and change flags
 * directly. It builds a fixed-size rounded panel with a faint logo watermark, a header row holding
 * an icon, a coloured label and a close button, and the rewards section below. Both callbacks pass
 * through remember, keyed on the callback, before they reach the click block and the rewards
 * section. The bitmap is read from a MutableState during composition, so replacing the state's
 * value recomposes the header icon.
 */
package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.talmetix.TalmeTixInvokeWrapperAlt
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget
import format.ColoredTextFormatter
import theme.AppTextStyles

class CalendarContentLambda(
    private val boxScope: RoundedCornerShape,
    private val borderBrush: Brush,
    private val rewards: List<CalendarRewardUi>,
    private val title: String,
    private val onRewardSelected: (Any?, Any?, Any?) -> Unit,
    private val onClose: () -> Unit,
    private val iconSize: Dp,
    private val textColor: Long,
    private val label: String,
    private val bitmapState: MutableState<Bitmap>
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, rowId: Int) {
        // When the two low bits of rowId equal 2, the first argument is false and the composer may
        // skip. For example, rowId 6 gives 6 and 3 = 2, which is a skip candidate, while rowId 1
        // gives 1, so the body runs. rowId and 1 is passed as the second flag.
        if (composer.shouldExecute((rowId and 3) != 2, rowId and 1)) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The clip comes before the background and border, so the black fill, drawn with a
                // RectangleShape, is still cut to the rounded boxScope corners. The border then
                // traces the same shape at 1wdp.
                Box(
                    modifier = Modifier
                        .height(height = dimensionResource(id = R.dimen._354wdp))
                        .width(width = dimensionResource(id = R.dimen._748wdp))
                        .clip(shape = boxScope)
                        .background(color = colorResource(id = R.color.black), shape = RectangleShape)
                        .border(
                            border = BorderStroke(
                                width = dimensionResource(id = R.dimen._1wdp),
                                color = colorResource(id = R.color.darker_gray_blue)
                            ),
                            shape = boxScope
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The logo is drawn first, so the Column below paints over it. At 70% of the
                    // panel and 5% opacity it becomes a faint watermark, and the null
                    // contentDescription keeps it out of accessibility.
                    Image(
                        painter = painterResource(id = R.drawable.ic_br_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(fraction = 0.7f)
                            .alpha(alpha = 0.05f)
                    )

                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // A header strip 49wdp high, painted with borderBrush. SpaceBetween pushes
                        // the title group to the left and the close button to the right.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(fraction = 1f)
                                .height(height = dimensionResource(id = R.dimen._49wdp))
                                .background(brush = borderBrush),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This is the only weighted child, so it takes all the width left once
                            // the close button is measured. That keeps a long label from pushing
                            // the button off the row.
                            Row(
                                modifier = Modifier
                                    .padding(
                                        start = dimensionResource(id = R.dimen._18wdp)
                                    )
                                    .weight(10f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                BitmapWidget(
                                    bitmap = bitmapState.value,
                                    modifier = Modifier.size(iconSize)
                                )
                                // The text is held to one line, and the label passes through
                                // ColoredTextFormatter with textColor before it is shown.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(fraction = 1f)
                                        .padding(
                                            start = dimensionResource(id = R.dimen._3wdp)
                                        ),
                                    maxLines = 1,
                                    style = AppTextStyles.textStyle(R.dimen._16wsp),
                                    text = d3.f_2.c(ColoredTextFormatter.format(color = textColor, text = label))
                                )
                            }
                            // remember, keyed on onClose, builds the click wrapper once and
                            // rebuilds it only when a different onClose arrives. Without it, every
                            // recomposition would hand ClickAnimateBlock a new handler.
                            ClickAnimateBlock(
                                modifier = Modifier
                                    .padding(
                                        end = dimensionResource(id = R.dimen._8wdp)
                                    )
                                    .size(
                                        size = dimensionResource(id = R.dimen._28wdp)
                                    ),
                                onClick = remember(onClose) { TalmeTixInvokeWrapperAlt(1, onClose) },
                                content = CalendarComposableSingletons.closeButtonContent
                            )
                        }
                        // Fills the space under the header inside 7wdp side padding and 6wdp
                        // vertical padding. The selection callback is wrapped and remembered the
                        // same way as onClose.
                        CalendarRewardsSection(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = R.dimen._7wdp),
                                vertical = dimensionResource(id = R.dimen._6wdp)
                            ),
                            rewards = rewards,
                            title = title,
                            onRewardSelected = remember(onRewardSelected) { OnRewardSelectedLambda(onRewardSelected) }
                        )
                    }
                }
            }
        } else {
            // Keeps what the previous run emitted for this group.
            composer.skipToGroupEnd()
        }
    }
}
