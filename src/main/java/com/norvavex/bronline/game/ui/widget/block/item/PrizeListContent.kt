/*
 * Places the element's top dimen14wdp above topRewardRef's bottom, because the negative margin
 * makes the two overlap, and centers it horizontally between the parent's start and end.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PrizeListContent(
    private val topRewardRef: ConstrainedLayoutReference,
    private val dimen14wdp: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            top.linkTo(topRewardRef.bottom, -dimen14wdp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
