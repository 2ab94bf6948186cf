/*
 * A child's constraints, as a function object: the child is placed horizontally between two
 * references, pinned above the bottom of a third, and given a fixed height.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the rewards block between the last reward and the black pass column
class RewardsBlockConstraints2(
    private val lastRewardRef: ConstrainedLayoutReference,
    private val columnTalmeTixRef: ConstrainedLayoutReference,
    private val listRewardsMarginStart: Dp,
    private val mainBodyRef: ConstrainedLayoutReference,
    private val padding11wdp: Dp,
    private val heightRewardsBlock: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With the default 0.5 bias, the block is centered in the gap that runs from
            // lastRewardRef's end plus the start margin to columnTalmeTixRef's start.
            linkTo(start = lastRewardRef.end, end = columnTalmeTixRef.start, startMargin = listRewardsMarginStart)
            bottom.linkTo(mainBodyRef.bottom, padding11wdp)
            height = Dimension.value(heightRewardsBlock)
            // wrapContent uses the content's width even if it is wider than the gap between the
            // links.
            width = Dimension.wrapContent
        }
    }
}
