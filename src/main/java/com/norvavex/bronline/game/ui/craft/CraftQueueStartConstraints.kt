package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Hangs a composable directly below the queue block, with its start linked to the block's start.
 * The negated margin asks for the start to reach outward beyond the block's left edge instead of
 * being inset.
 */
class CraftQueueStartConstraints(
    private val blockQueueRef: ConstrainedLayoutReference,
    private val margin47wdp: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(creb: ConstrainScope) {
        creb.start.linkTo(
            anchor = blockQueueRef.start,
            margin = -margin47wdp
        )
        creb.top.linkTo(
            anchor = blockQueueRef.bottom
        )
    }
}
