package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A constraint lambda that places a composable after a reference and pins it to the parent's top.
 *
 * The start of the composable is linked to the end of the provided reference, its end to the end
 * of the parent, and its top to the top of the parent with the given margin.
 *

 * @param referencePoint The reference to the composable after which this one is positioned.
 * @param margin8wdp The top margin relative to the parent's top.
 */
fun ConstrainToReferenceWithMargin8dp(
    referencePoint: ConstrainedLayoutReference,
    margin8wdp: Dp
) = { constraints: ConstrainScope ->
    constraints.run {
        // Start is linked to the reference's end and end to the parent's end, both with zero
        // margin. A composable narrower than that span is centered in it by the default bias.
        start.linkTo(
            anchor = referencePoint.end,
            margin = 0.dp
        )
        end.linkTo(
            anchor = parent.end,
            margin = 0.dp
        )
        // Top is the only vertical link, so the distance from the parent's top is exactly
        // margin8wdp.
        top.linkTo(
            anchor = parent.top,
            margin = margin8wdp
        )
    }
}
