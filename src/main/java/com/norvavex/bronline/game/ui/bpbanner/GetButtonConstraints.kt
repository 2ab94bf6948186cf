/*
 * Places an element above blockContent and centers it horizontally in the parent.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GetButtonConstraints(
    private val blockContent: ConstrainedLayoutReference,
    private val halfHeightButtonGet: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The bottom edge stays halfHeightButtonGet dp above blockContent's top, so with 24 the
        // element ends 24 dp above that edge.
        scope.bottom.linkTo(
            anchor = blockContent.top,
            margin = Dp(halfHeightButtonGet)
        )
        scope.start.linkTo(
            anchor = scope.parent.start
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
