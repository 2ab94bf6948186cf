/*
 * Constraint block giving a banner image a fixed width and height, pinned to the parent's end with
 * a margin.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class SimBannerImageConstraints(
    private val size100Dp: Dp,
    private val size85Dp: Dp,
    private val size196Dp: Dp,
    private val size186Dp: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            // With top and bottom both linked, the image is centered above the bottom margin: a
            // parent 600 tall, margin 80 and height 180 give a top of (520 - 180) / 2 = 170.
            bottom.linkTo(parent.bottom, size100Dp)
            end.linkTo(parent.end, size85Dp)
            width = Dimension.value(size196Dp)
            height = Dimension.value(size186Dp)
        }
    }

}
