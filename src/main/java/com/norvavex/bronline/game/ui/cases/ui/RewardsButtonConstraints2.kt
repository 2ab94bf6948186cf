/*
 * Constrains a layout element inside ConstraintLayout. It spans the parent's full width and takes
 * the top and bottom edges of the referenced rewards button, so the two share the same vertical
 * band.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RewardsButtonConstraints2(
    private val btnRewardsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(btnRewardsRef.top)
        constrainAs.bottom.linkTo(btnRewardsRef.bottom)
    }
}
