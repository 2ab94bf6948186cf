/*
 * Constraint block that anchors a composable to the parent's bottom. With fillToConstraints, its
 * width stretches to exactly the span between the reference's start and end.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintSpreadChain(
    private val referencePoint: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(referencePoint.start)
        constrainScope.end.linkTo(referencePoint.end)
        constrainScope.width = Dimension.fillToConstraints
    }

}
