package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrains a composable to all edges of its parent, with a specified margin
 * on its top edge.
 *

 * @param margin200wdp The margin for the top edge.
 */
fun ConstrainWithMargin200dp(
    margin200wdp: Dp
) = { constraints: ConstrainScope ->
    constraints.run {
        // This local holds the same parent as the scope's own and shadows it in the links below.
        val parent = constraints.parent
        start.linkTo(
            anchor = parent.start,
            margin = 0.dp
        )
        bottom.linkTo(
            anchor = parent.bottom,
            margin = 0.dp
        )
        // With top and bottom both linked and no fill dimension, a shorter composable is centered
        // between parent top plus margin200wdp and parent bottom.
        top.linkTo(
            anchor = parent.top,
            margin = margin200wdp
        )
        end.linkTo(
            anchor = parent.end,
            margin = 0.dp
        )
    }
}
