package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Defines constraints for a composable within a `ConstraintLayout`.
 *
 * The composable's end and bottom are linked to the parent's end and bottom, its start to the
 * start of the reference with a margin, and its top to the parent's top with a margin. Width and
 * height fill the resulting constraints.
 *

 * @param tabsVerticalBlockRef A `ConstrainedLayoutReference` used as a reference for the
 * start constraint.
 * @param margin55wdp The margin for the start relative to the start of the reference composable.
 * @param margin100wdp The margin for the top relative to the top of the parent.
 */
fun TabsVerticalSpreadConstraintsCopy(
    tabsVerticalBlockRef: ConstrainedLayoutReference,
    margin55wdp: Dp,
    margin100wdp: Dp
) = { constraintScope: ConstrainScope ->
    constraintScope.run {
        val parent = constraintScope.parent
        // Start follows the reference's start plus margin55wdp, so a reference starting at 20 with
        // a margin of 55 puts this at 75, overlapping the reference horizontally.
        start.linkTo(
            anchor = tabsVerticalBlockRef.start,
            margin = margin55wdp
        )
        bottom.linkTo(
            anchor = parent.bottom,
            margin = 0.dp
        )
        top.linkTo(
            anchor = parent.top,
            margin = margin100wdp
        )
        end.linkTo(
            anchor = parent.end,
            margin = 0.dp
        )
        // With all four edges linked, width spans from that start to the parent's end and height
        // from margin100wdp below the parent's top to its bottom. A 400-tall parent with a margin
        // of 100 gives 300.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
