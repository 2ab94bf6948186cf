/*
 * Returns a ConstraintLayout rule that places an element just after the spray-progress block's
 * end.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Linking both top and bottom to the block centres the element vertically against it.
 */
fun SprayProgressConstraints2(blockSprayProgressRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(blockSprayProgressRef.end)
    top.linkTo(blockSprayProgressRef.top)
    bottom.linkTo(blockSprayProgressRef.bottom)
}
