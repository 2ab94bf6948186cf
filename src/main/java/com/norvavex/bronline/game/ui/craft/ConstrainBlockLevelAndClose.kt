/*
 * Supplies a reusable ConstraintLayout constrain block. Invoking it on a ConstrainScope pins the
 * element's start to blockLevelRef's start and its top to the parent top, offset by margin47wdp.
 * Its end is pinned to btnCloseRef's start.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstrainBlockLevelAndClose(
    val blockLevelRef: ConstrainedLayoutReference,
    val margin47wdp: Dp,
    val btnCloseRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(blockLevelRef.start, 0.dp)
        constrainScope.top.linkTo(constrainScope.parent.top, margin47wdp)
        constrainScope.end.linkTo(btnCloseRef.start, 0.dp)
        // fillToConstraints sizes the width to the gap between blockLevelRef.start and
        // btnCloseRef.start, so both horizontal links above must stay in place for the width to
        // resolve.
        constrainScope.width = Dimension.fillToConstraints
    }
}
