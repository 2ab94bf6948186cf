/*
 * Returns a ConstraintLayout rule that places an element directly above the buttons block, with
 * its start inset from the block's start.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The Float is used directly as dp, so 12f gives a 12.dp inset.
 */
fun SaleOneHintConstraints(
    blockWithButtonsRef: ConstrainedLayoutReference,
    hintSaleOneMargin: Float
): ConstrainScope.() -> Unit = {
    bottom.linkTo(blockWithButtonsRef.top)
    start.linkTo(blockWithButtonsRef.start, margin = hintSaleOneMargin.dp)
}
