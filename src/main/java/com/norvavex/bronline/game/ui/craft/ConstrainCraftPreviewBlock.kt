/*
 * Supplies a constrain block usable wherever a ConstrainScope lambda is expected. It spans the
 * element horizontally from craftPreviewBlockRef's start to btnCloseRef's end and anchors its top
 * to blockOfComponentsRef.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstrainCraftPreviewBlock(
    val blockOfComponentsRef: ConstrainedLayoutReference,
    val margin22wdp: Dp,
    val craftPreviewBlockRef: ConstrainedLayoutReference,
    val btnCloseRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // The margin is negated, so the top is asked to sit margin22wdp above
        // blockOfComponentsRef's top rather than below it.
        constrainScope.top.linkTo(blockOfComponentsRef.top, -margin22wdp)
        constrainScope.start.linkTo(craftPreviewBlockRef.start, 0.dp)
        constrainScope.end.linkTo(btnCloseRef.end, 0.dp)
        constrainScope.width = Dimension.fillToConstraints
    }
}
