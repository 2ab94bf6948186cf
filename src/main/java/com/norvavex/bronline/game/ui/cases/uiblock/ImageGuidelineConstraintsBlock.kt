/*
 * Builds constraints that span the parent's width and link both top and bottom to one horizontal
 * anchor, so the element centers vertically on that line.
 */
package com.norvavex.bronline.game.ui.cases.uiblock

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal fun ImageGuidelineConstraintsBlock(
    centerForImageGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(centerForImageGuideLine)
    bottom.linkTo(centerForImageGuideLine)
}
