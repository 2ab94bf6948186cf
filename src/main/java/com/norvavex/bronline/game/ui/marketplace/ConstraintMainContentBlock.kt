/*
 * Constraint block that centres a composable horizontally in its parent. It also pins the
 * composable's bottom the given gap above the main content block's top.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintMainContentBlock(
    private val mainContentBlockRef: ConstrainedLayoutReference,
    private val margin12wdp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(mainContentBlockRef.top, margin12wdp)
    }
}
