package com.norvavex.bronline.game.ui.calendar

import p3.Dp
import u3.ConstrainScope
import u3.ConstrainedLayoutReference
import u3.Dimension

class CalendarBodyConstraints(
    private val mainBodyRef: ConstrainedLayoutReference,
    private val topPaddingLastRewardAndTitle: Dp,
    private val lastRewardRef: ConstrainedLayoutReference,
    private val startPaddingWithoutBlock: Dp,
    private val paddingShadow: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(mainBodyRef.top, topPaddingLastRewardAndTitle)
            // Spans from lastRewardRef's end to mainBodyRef's end; with fillToConstraints, the
            // width is the space between, minus both margins.
            linkTo(lastRewardRef.end, mainBodyRef.end, startPaddingWithoutBlock, paddingShadow)
            width = Dimension.fillToConstraints
        }
    }

}
