/*
 * Stretches a composable horizontally from startGuideline to the parent's end, less
 * blockTitleEndDim. Vertically it is linked between blockTitle's bottom and the parent's bottom.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class TitleBlockConstraints(
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val blockTitleEndDim: Dp,
    private val blockTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(startGuideline)
        end.linkTo(parent.end, margin = blockTitleEndDim)

        // The height is not set to fill, so the composable keeps its own height. The default bias
        // then centers it between blockTitle's bottom and the parent's bottom.
        top.linkTo(blockTitle.bottom)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
    }
}
