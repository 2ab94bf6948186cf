/*
 * Builds constraints that span the parent's width and link both top and bottom to the reference's
 * bottom edge, so the element centers on that edge.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun LightFromAboveConstraintsBlock(
    lightFromAboveRef: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(lightFromAboveRef.bottom)
    bottom.linkTo(lightFromAboveRef.bottom)
}
