/*
 * Constraint block that lays an element over listMainRewardsRef, inset by separate top, bottom and
 * side margins, so it follows that list's vertical size.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CalendarRewardsConstraints(
    private val listMainRewardsRef: ConstrainedLayoutReference,
    private val shadowMarginTop: Dp,
    private val shadowMarginWithoutTopForBottom: Dp,
    private val shadowMarginWithoutTopForVertical: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(
                listMainRewardsRef.top,
                shadowMarginTop
            )
            bottom.linkTo(
                listMainRewardsRef.bottom,
                shadowMarginWithoutTopForBottom
            )
            start.linkTo(listMainRewardsRef.start, shadowMarginWithoutTopForVertical)
            end.linkTo(listMainRewardsRef.end, shadowMarginWithoutTopForVertical)
            // Height stretches between the two vertical links: a list 300 tall with margins of 10
            // and 4 gives 300 - 10 - 4 = 286.
            height = Dimension.fillToConstraints
            // Width follows the content, but the start and end links, both inset by the same
            // margin, cap it and keep it centered.
            width = Dimension.preferredWrapContent
        }
    }

}
