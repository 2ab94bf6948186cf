/*
 * Constraint block that puts an element directly above timerNewDayRef and centers it horizontally,
 * since both its start and end link to that reference's edges.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarTimerConstraints(
    private val timerNewDayRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(timerNewDayRef.top)
            start.linkTo(timerNewDayRef.start)
            end.linkTo(timerNewDayRef.end)
        }
    }

}
