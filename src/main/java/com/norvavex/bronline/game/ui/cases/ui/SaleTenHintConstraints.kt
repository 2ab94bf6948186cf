/*
 * Returns a ConstraintLayout rule that places an element directly above the buttons block, with
 * its end inset from the block's end.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * This mirrors SaleOneHintConstraints on the opposite edge, and 12f gives a 12.dp inset.
 */
fun SaleTenHintConstraints(
    blockWithButtonsRef: ConstrainedLayoutReference,
    hintSaleTenMargin: Float
): ConstrainScope.() -> Unit = {
    bottom.linkTo(blockWithButtonsRef.top)
    end.linkTo(blockWithButtonsRef.end, margin = hintSaleTenMargin.dp)
}
