/*
 * Puts an element directly under listBonusRewardsRef, with its end where that reference starts; it
 * serves as a constrainAs block.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BonusRewardsConstraints2(
    private val listBonusRewardsRef: ConstrainedLayoutReference

) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(listBonusRewardsRef.bottom)
            // Linking the end to the list's start places the element to the left of the list, not
            // under it.
            end.linkTo(listBonusRewardsRef.start)
        }
    }
}
