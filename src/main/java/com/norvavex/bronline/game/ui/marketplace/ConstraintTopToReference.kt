/*
 * Constraint block that lines up a composable's start with one reference. It puts the composable's
 * bottom the given margin above the main content block's top, leaving top and end unconstrained.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintTopToReference(
    private val referencePoint: ConstrainedLayoutReference,
    private val mainContentBlockRef: ConstrainedLayoutReference,
    private val margin25wdp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(referencePoint.start)
        constrainScope.bottom.linkTo(mainContentBlockRef.top, margin25wdp)
    }
}
