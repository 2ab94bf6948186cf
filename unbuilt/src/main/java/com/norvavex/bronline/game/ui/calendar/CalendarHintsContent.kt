package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.norvavex.bronline.R
import hints.GradientHintBox
import hints.ReversedGradientHintBox
import hints.TimerHintBox
import hints.TotalRewardsHintBox
import pages.CalendarPage

/**
 * Draws the hint boxes under their anchors inside thisConstraintLayout. The reward-timer hint
 * appears only on the MAIN page.
 */
class CalendarHintsContent(
    private val selectedPage: CalendarPage,
    private val thisConstraintLayout: ConstraintLayoutScope,
    private val timerGetRewardHintRef: ConstrainedLayoutReference,
    private val timerGetRewardRef: ConstrainedLayoutReference,
    private val paddingHintText: Float,
    private val calendarHintRef: ConstrainedLayoutReference,
    private val icCalendarRef: ConstrainedLayoutReference,
    private val timerNewDayHintRef: ConstrainedLayoutReference,
    private val timerNewDayRef: ConstrainedLayoutReference,
    private val totalRewardsHintRef: ConstrainedLayoutReference,
    private val totalRewardsRef: ConstrainedLayoutReference,
    private val hintSize: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, rowId: Int) {
        if (composer.shouldExecute((rowId and 3) != 2, rowId and 1)) {
            // Each branch opens a replaceable group with its own key, so switching pages replaces
            // that group instead of matching slots across different calls. Both branches open
            // exactly one group, so the single endReplaceableGroup below always closes it.
            when (selectedPage) {
                CalendarPage.MAIN -> {
                    composer.startReplaceableGroup(key = -423685819)
                    GradientHintBox(
                        modifier = with(thisConstraintLayout) {
                            Modifier
                                .constrainAs(ref = timerGetRewardHintRef) {
                                    // With both ends linked and a fixed width, the hint is
                                    // centered under timerGetRewardRef, inset by paddingHintText
                                    // on each side.
                                    start.linkTo(anchor = timerGetRewardRef.start, margin = paddingHintText.dp)
                                    end.linkTo(anchor = timerGetRewardRef.end, margin = paddingHintText.dp)
                                    top.linkTo(anchor = timerGetRewardRef.bottom)
                                }
                        }
                            .height(height = dimensionResource(id = R.dimen._40wdp))
                            .width(width = dimensionResource(id = R.dimen._194wdp)),
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(colorResource(id = R.color.black_gray_blue).value),
                                Color.Transparent
                            )
                        ),
                        horizontalFractions = floatArrayOf(0.05f, 0.2f),
                        verticalFractions = floatArrayOf(0.05f, 0.2f),
                        contentAlignment = Alignment.CenterStart,
                        content = rememberComposableLambda(
                            -1339760242,
                            true,
                            TimerGetRewardHintLambda(hintSize = hintSize)
                        )
                    )
                }
                else -> {
                    composer.startReplaceableGroup(key = -460772049)
                }
            }
            composer.endReplaceableGroup()

            ReversedGradientHintBox(
                with(thisConstraintLayout) {
                    Modifier
                        .constrainAs(ref = calendarHintRef) {
                            start.linkTo(anchor = icCalendarRef.start, margin = paddingHintText.dp)
                            end.linkTo(anchor = icCalendarRef.end, margin = paddingHintText.dp)
                            top.linkTo(anchor = icCalendarRef.bottom)
                        }
                }
                    .height(height = dimensionResource(id = R.dimen._40wdp))
                    .width(width = dimensionResource(id = R.dimen._194wdp)),
                Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        Color(colorResource(id = R.color.black_gray_blue).value)
                    )
                ),
                null,
                null,
                floatArrayOf(0.05f, 0.2f),
                floatArrayOf(0.05f, 0.2f),
                Alignment.CenterEnd,
                rememberComposableLambda(
                    242857356,
                    true,
                    CalendarsIconsLambda(hintSize = hintSize)
                )
            )

            // The new-day and total-rewards hints show on every page, centered directly under
            // their anchors with no margin.
            TimerHintBox(
                modifier = with(thisConstraintLayout) {
                    Modifier
                        .constrainAs(ref = timerNewDayHintRef) {
                            start.linkTo(anchor = timerNewDayRef.start)
                            end.linkTo(anchor = timerNewDayRef.end)
                            top.linkTo(anchor = timerNewDayRef.bottom)
                        }
                }
                    .height(height = dimensionResource(id = R.dimen._50wdp))
                    .width(width = dimensionResource(id = R.dimen._124wdp)),
                content = rememberComposableLambda(
                    -132119756,
                    true,
                    CalendarNewDayLambda(hintSize = hintSize)
                )
            )

            TotalRewardsHintBox(
                modifier = with(thisConstraintLayout) {
                    Modifier
                        .constrainAs(ref = totalRewardsHintRef) {
                            start.linkTo(anchor = totalRewardsRef.start)
                            end.linkTo(anchor = totalRewardsRef.end)
                            top.linkTo(anchor = totalRewardsRef.bottom)
                        }
                }
                    .height(height = dimensionResource(id = R.dimen._50wdp))
                    .width(width = dimensionResource(id = R.dimen._100wdp)),
                content = rememberComposableLambda(
                    1939729326,
                    true,
                    CalendarHintLambda(hintSize = hintSize)
                )
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
