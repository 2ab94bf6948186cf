/*
 * Gives an element a fixed box of leftWidth by leftHeight dp, with its top aligned to
 * blockContent's top and its end to the parent's end.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LeftBlockConstraints(
    private val blockContent: ConstrainedLayoutReference,
    private val leftHeight: Float,
    private val leftWidth: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = blockContent.top
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
        // Both sizes are fixed values, so the element's content never changes the measured box.
        scope.height = Dimension.value(Dp(leftHeight))
        scope.width = Dimension.value(Dp(leftWidth))
    }
}
