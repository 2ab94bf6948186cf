/*
 * Constraint block that centers an element horizontally in its parent and pins its top edge the
 * given margin below the parent's top.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class MarginConstraintsBlock(
    val margin8wdp: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainScope: ConstrainScope
    ) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top, margin8wdp)
    }
}
