/*
 * Constraint block that centers an element vertically on icTimerNewDayRef and starts it
 * paddingHintText past that icon's end, which places a label to the right of the icon on the same
 * line.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TimerNewDayConstraints(
    private val icTimerNewDayRef: ConstrainedLayoutReference,
    private val paddingHintText: Dp

): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(icTimerNewDayRef.top)
            bottom.linkTo(icTimerNewDayRef.bottom)
            start.linkTo(icTimerNewDayRef.end, paddingHintText)
        }
    }
}
