/*
 * Used as a ConstrainScope block: pins the element's top to the anim-buttons block's top and its
 * start to that block's start, inset by the given margin.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnimButtonsConstraint(
    private val blockAnimButtonsRef: ConstrainedLayoutReference,
    private val margin30wdp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(blockAnimButtonsRef.top)
        scope.start.linkTo(blockAnimButtonsRef.start, margin = margin30wdp)
    }
}
