package com.norvavex.bronline.game.ui.brsimbanner

import p3.Dp
import u3.ConstrainScope
import u3.Dimension

class SimBannerSpreadConstraints(
    private val size15Dp: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, size15Dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width spans parent start to end, and height is 13% of the parent, e.g. 104dp for an
            // 800dp parent.
            width = Dimension.fillToConstraints
            height = Dimension.percent(0.13f)
        }
    }

}
