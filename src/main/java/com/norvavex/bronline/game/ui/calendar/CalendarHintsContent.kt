/*
 * Places the calendar screen's hint boxes inside a ConstraintLayoutScope supplied by the caller,
 * with each box directly below the element it explains. Each box gets a fixed size from dimension
 * resources and its own hint content, built from hintSize. The page decides only whether the
 * reward-timer hint appears, and the other three hints are drawn on every page. invoke must run
 * inside that layout's content, and all eight references must come from the same scope.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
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
import app.ui.backdrop.drawBackdrop
import app.ui.backdrop.drawCardContainer
import app.ui.backdrop.drawRoundedBackdrop
import app.ui.backdrop.drawShapeBox
import calendar.CalendarPage

/**
 * Each ...HintRef is constrained here, while its partner ref is only read as an anchor.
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
) {
    @Composable
    operator fun invoke() {
            // Any page other than MAIN takes the empty else branch and emits nothing for the
            // reward-timer hint.
            when (selectedPage) {
                CalendarPage.MAIN -> {
                    // The gradient runs from dark to transparent, left to right, and the content
                    // sits at CenterStart, so the text lands on the opaque end.
                    drawShapeBox(
                        modifier = with(thisConstraintLayout) {
                            // constrainAs is an extension inside ConstraintLayoutScope, which is
                            // why it is reached through with(thisConstraintLayout); height and
                            // width are chained on after it.
                            Modifier
                                .constrainAs(ref = timerGetRewardHintRef) {
                                    // Linking both sides with the same margin centres the 194wdp
                                    // box under the timer. For example, an anchor spanning 0 to
                                    // 300dp with a margin of 10 gives a span of 10 to 290dp, whose
                                    // middle is still 150dp.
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
                        thirdScale = floatArrayOf(0.05f, 0.2f),
                        fourthScale = floatArrayOf(0.05f, 0.2f),
                        alignment = Alignment.CenterStart,
                        content = { HintTimerTextContent(hintSize = hintSize)() }
                    )
                }
                else -> {
                }
            }

            // Mirrors the reward-timer box: the gradient runs from transparent to dark, the
            // content sits at CenterEnd, and the scale pairs are the same. Here the modifier and
            // brush are passed by position.
            drawRoundedBackdrop(
                with(thisConstraintLayout) {
                    Modifier
                        .constrainAs(ref = calendarHintRef) {
                            // Uses the same centring rule as the reward-timer hint, so the box
                            // stays centred under icCalendarRef whatever the margin is.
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
                scaleThird = floatArrayOf(0.05f, 0.2f),
                scaleFourth = floatArrayOf(0.05f, 0.2f),
                contentAlignment = Alignment.CenterEnd,
                content = { CalendarHintTextContent(hintSize = hintSize) }
            )

            // There are no margins and no gradient here, so the 124 by 50wdp box is centred
            // exactly under timerNewDayRef.
            drawBackdrop(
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
                content = { CalendarHintTimerContent(hintSize = hintSize)() }
            )

            // A 100 by 50wdp card, centred under totalRewardsRef, that shows the all-rewards text
            // line.
            drawCardContainer(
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
                content = { CalendarHintLambda(hintSize = hintSize)() }
            )
    }
}
