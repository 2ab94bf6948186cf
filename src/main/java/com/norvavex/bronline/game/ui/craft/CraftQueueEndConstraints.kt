/*
 * Hangs a composable directly below the queue block, with its end linked to the block's end. The
 * margin is negated, so the end is asked to extend past the block's edge rather than sit inside
 * it.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CraftQueueEndConstraints(
    private val blockQueueRef: ConstrainedLayoutReference,
    private val margin55wdp: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(creb: ConstrainScope) {
        creb.end.linkTo(
            anchor = blockQueueRef.end,
            margin = -margin55wdp
        )
        creb.top.linkTo(
            anchor = blockQueueRef.bottom
        )
    }
}
