/*
 * Pins a constrained composable to its parent's top and start edges, offset by the two Dp margins
 * given at construction, for use as a constrainAs block.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class BlockTitleConstraint(
    private val blockTitleTopDim: Dp,
    private val blockTitleStartDim: Dp
) : Function1<ConstrainScope, Unit> {
    /**
     * The margins are fixed per instance, so different margins need a new instance.
     */
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = blockTitleTopDim,
            goneMargin = 0.dp
        )
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = blockTitleStartDim,
            goneMargin = 0.dp
        )
    }
}
