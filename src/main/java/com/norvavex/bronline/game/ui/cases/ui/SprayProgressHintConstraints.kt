/*
 * Returns a ConstraintLayout rule that places an element below the spray-progress block, separated
 * from it by hintScaleMargin dp.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Linking both start and end centres the element horizontally, and a margin of 0f puts it flush
 * under the block.
 */
fun SprayProgressHintConstraints(
    blockSprayProgressRef: ConstrainedLayoutReference,
    hintScaleMargin: Float
): ConstrainScope.() -> Unit = {
    top.linkTo(blockSprayProgressRef.bottom, margin = hintScaleMargin.dp)
    start.linkTo(blockSprayProgressRef.start)
    end.linkTo(blockSprayProgressRef.end)
}
