/*
 * Constraint block for ConstraintLayout that places an element relative to a given filter button
 * reference.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FilterButtonConstraintsBlock(
    val filterButtonRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainScope: ConstrainScope
    ) {
        // Centers the element on the filter button's top-end corner
        constrainScope.top.linkTo(filterButtonRef.top)
        // Linking both vertical edges to one line centers the element on that line;
        // FilterRedSignContent uses the same four links inline.
        constrainScope.bottom.linkTo(filterButtonRef.top)
        constrainScope.start.linkTo(filterButtonRef.end)
        constrainScope.end.linkTo(filterButtonRef.end)
    }
}
