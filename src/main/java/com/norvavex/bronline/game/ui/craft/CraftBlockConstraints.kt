/*
 * Constraint lambda for a ConstraintLayout child: horizontal edges link to the components block
 * and vertical edges link to the divider, all with zero margin.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class CraftBlockConstraints(
    private val blockForComponentsRef: ConstrainedLayoutReference,
    private val dividerComponentsRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    /**
     * No width or height is set, so the child keeps its own size and is centred between each pair
     * of anchors.
     */
    override fun invoke(constraint: ConstrainScope) = run {
        constraint.start.linkTo(blockForComponentsRef.start, margin = 0.dp)
        constraint.top.linkTo(dividerComponentsRef.top, margin = 0.dp)
        constraint.bottom.linkTo(dividerComponentsRef.bottom, margin = 0.dp)
        constraint.end.linkTo(blockForComponentsRef.end, margin = 0.dp)
    }
}
