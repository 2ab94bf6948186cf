/*
 * Centers an element in its parent on both axes, but vertically only within the space below a top
 * margin of halfHeightButtonGet dp.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class HalfButtonConstraints(
    private val halfHeightButtonGet: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // In a 300 dp parent with a margin of 40, a 100 dp element is centered in 40 to 300 and
        // spans 120 to 220.
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = Dp(halfHeightButtonGet)
        )
        scope.start.linkTo(
            anchor = scope.parent.start
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
        scope.bottom.linkTo(
            anchor = scope.parent.bottom
        )
    }
}
