/*
 * Constraint lambda that places a child between the end of the components block and the end of the
 * craft list block. Its top and bottom are tied to the bottom divider.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class CraftListConstraints2(
    private val blockListOfCraftRef: ConstrainedLayoutReference,
    private val bottomDividerComponentsRef: ConstrainedLayoutReference,
    private val blockForComponentsRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = run {
        constraint.end.linkTo(blockListOfCraftRef.end, margin = 0.dp)
        constraint.top.linkTo(bottomDividerComponentsRef.top, margin = 0.dp)
        constraint.bottom.linkTo(bottomDividerComponentsRef.bottom, margin = 0.dp)
        constraint.start.linkTo(blockForComponentsRef.end, margin = 0.dp)

        // fillToConstraints makes the height span exactly the divider's top-to-bottom band instead
        // of wrapping its content and being centred in that band.
        constraint.height = Dimension.fillToConstraints
    }
}
