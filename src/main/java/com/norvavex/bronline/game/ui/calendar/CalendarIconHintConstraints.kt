/*
 * Constraint block that centers an element vertically on icCalendarRef and starts it
 * paddingHintText past that icon's end, so a hint label sits to the icon's right.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarIconHintConstraints(
    private val icCalendarRef: ConstrainedLayoutReference,
    private val paddingHintText: Dp

) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(icCalendarRef.top)
            bottom.linkTo(icCalendarRef.bottom)
            start.linkTo(icCalendarRef.end, paddingHintText)
        }
    }
}
