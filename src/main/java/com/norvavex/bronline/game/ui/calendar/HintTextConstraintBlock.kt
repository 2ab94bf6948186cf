/*
 * Ends the hint text paddingHintText dp before the calendar icon's start and centres it vertically
 * on the icon by linking both its top and bottom to the icon.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HintTextConstraintBlock(
    private val icCalendarRef: ConstrainedLayoutReference,
    private val paddingHintText: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(icCalendarRef.start, paddingHintText.dp)
        ref.top.linkTo(icCalendarRef.top)
        ref.bottom.linkTo(icCalendarRef.bottom)
    }
}
