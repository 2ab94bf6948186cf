/*
 * Constraint block that places a composable the given margin below the parent's top. It links the
 * composable between the parent's start and the reference's start, so by default it is centred in
 * that gap.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintMarginAlignment(
    private val margin8wdp: Dp,
    private val referencePoint: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin8wdp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(referencePoint.start)
    }

}
