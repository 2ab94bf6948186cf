package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains the bottom edge of a component to its parent's bottom edge with a specified margin
 * and places it horizontally between the parent's start and the start of a reference component.
 * This lambda is used within a `ConstraintLayout` to define layout relationships.
 *

 * @param margin8wdp The margin to apply to the bottom edge of the component.
 *
 * @param referencePoint The `ConstrainedLayoutReference` of the component whose start the
 * constrained component's end is linked to.
 */
fun ConstrainEndToReferenceWithMargin8dp(
    margin8wdp: Dp,
    referencePoint: ConstrainedLayoutReference,
) = { constraint: ConstrainScope ->
    constraint.run {
        // Bottom is the only vertical link, so the composable sits margin8wdp above the parent's
        // bottom.
        bottom.linkTo(
            anchor = parent.bottom,
            margin = margin8wdp
        )
        // Start at the parent's start and end at the reference's start bound the composable to the
        // space left of the reference. Zero margins on both sides center a narrower composable
        // there.
        start.linkTo(
            anchor = parent.start,
            margin = 0.dp
        )
        end.linkTo(
            anchor = referencePoint.start,
            margin = 0.dp
        )
    }
}
