/*
 * Constraint block that centers an element vertically on timerNewDayRef and starts it
 * paddingHintIcons past that timer's end, so it sits to the timer's right at the same height.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TimerHintIconsConstraints(
    private val timerNewDayRef: ConstrainedLayoutReference,
    private val paddingHintIcons: Dp

) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(timerNewDayRef.top)
            bottom.linkTo(timerNewDayRef.bottom)
            start.linkTo(timerNewDayRef.end, paddingHintIcons)
        }
    }
}
