/*
 * Aligns an element's top with blockContent's top and its start with the parent's start, and fixes
 * only its height at leftHeight dp.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LeftHeightConstraints(
    private val blockContent: ConstrainedLayoutReference,
    private val leftHeight: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = blockContent.top
        )
        scope.start.linkTo(
            anchor = scope.parent.start
        )
        // Width is not set, so it keeps the scope's default sizing.
        scope.height = Dimension.value(Dp(leftHeight))
    }
}
