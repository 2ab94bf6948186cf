/*
 * Constraint block that puts an element directly below totalRewardsRef with no gap, centered
 * horizontally between that reference's start and end.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarTotalRewardsConstraints(
    private val totalRewardsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(
                totalRewardsRef.bottom
            )
            start.linkTo(totalRewardsRef.start)
            end.linkTo(totalRewardsRef.end)
        }
    }

}
