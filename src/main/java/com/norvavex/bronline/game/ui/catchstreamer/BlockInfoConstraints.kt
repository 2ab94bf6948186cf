/*
 * Places a composable inside the bounds of blockInfo, inset by distanceGlowing on every side, and
 * stretches it to fill the space that is left.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BlockInfoConstraints(
    private val blockInfo: ConstrainedLayoutReference,
    private val distanceGlowing: Dp,
    private val heightButton: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(blockInfo.top, margin = distanceGlowing)
        // The bottom inset also leaves heightButton of space under the filled area; for example,
        // distanceGlowing 4.dp and heightButton 20.dp give a 24.dp bottom gap.
        bottom.linkTo(blockInfo.bottom, margin = distanceGlowing + heightButton)
        start.linkTo(blockInfo.start, margin = distanceGlowing)
        end.linkTo(blockInfo.end, margin = distanceGlowing)

        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}
