/*
 * Constraint block giving a banner element a fixed width and height, pinned to the parent's end
 * with a margin.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class SimBannerButtonConstraints(
    private val size50Dp: Dp,
    private val size20Dp: Dp,
    private val size360Dp: Dp,
    private val size202Dp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, size50Dp)
            end.linkTo(parent.end, size20Dp)
            // With top and bottom both linked and a fixed height, the element is centered below
            // the top margin: a parent 600 tall, margin 40 and height 200 put its top at 40 + (560
            // - 200) / 2 = 220.
            bottom.linkTo(parent.bottom)
            width = Dimension.value(size360Dp)
            height = Dimension.value(size202Dp)
        }
    }

}
