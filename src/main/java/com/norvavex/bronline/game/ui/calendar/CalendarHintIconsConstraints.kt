/*
 * Constraint block that centers an element vertically on calendarRef by linking top to top and
 * bottom to bottom, and places its start paddingHintIcons past calendarRef's end.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarHintIconsConstraints(
    private val calendarRef: ConstrainedLayoutReference,
    private val paddingHintIcons: Dp

) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(calendarRef.top)
            bottom.linkTo(calendarRef.bottom)
            start.linkTo(calendarRef.end, paddingHintIcons)
        }
    }
}
