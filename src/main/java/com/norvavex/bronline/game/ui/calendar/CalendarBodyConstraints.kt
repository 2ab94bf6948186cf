/*
 * Constraint block that fits an element horizontally between lastRewardRef and mainBodyRef's end,
 * and moves it down from mainBodyRef's top.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CalendarBodyConstraints(
    private val mainBodyRef: ConstrainedLayoutReference,
    private val topPaddingLastRewardAndTitle: Dp,
    private val lastRewardRef: ConstrainedLayoutReference,
    private val startPaddingWithoutBlock: Dp,
    private val paddingShadow: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(mainBodyRef.top, topPaddingLastRewardAndTitle)
            linkTo(lastRewardRef.end, mainBodyRef.end, startPaddingWithoutBlock, paddingShadow)
            // Width fills the linked span minus both margins: a mainBody end at 400, a lastReward
            // end at 100 and margins of 10 and 8 give 400 - 8 - 110 = 282.
            width = Dimension.fillToConstraints
        }
    }

}
