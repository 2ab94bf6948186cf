/*
 * Constraint block that stretches an element across the parent's full width, offset from the
 * parent's top by a margin.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class SimBannerSpreadConstraints(
    private val size15Dp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, size15Dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            // Height is a share of the parent's height: a parent 600 tall gives 0.13 × 600 = 78.
            height = Dimension.percent(0.13f)
        }
    }

}
