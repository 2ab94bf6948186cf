/*
 * Builds the constraint block for the rewards list wherever a ConstrainScope receiver lambda is
 * expected. The block spans horizontally from the last reward's end to the main body's end and
 * sits topMargin below the calendar icon.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class RewardsBlockConstraints(
    private val lastRewardRef: ConstrainedLayoutReference,
    private val mainBodyRef: ConstrainedLayoutReference,
    private val listRewardsMarginStart: Float,
    private val listMainRewardsMarginEnd: Float,
    private val icCalendarRef: ConstrainedLayoutReference,
    private val topMargin: Float,
    private val heightRewardsBlock: Float
): Function1<ConstrainScope, Unit> {
    override fun invoke(buildScope: ConstrainScope) {
        // Because the width is fillToConstraints, the block fills the gap between the two margins.
        // For example, a 400dp gap with a start margin of 40 and an end margin of 16 gives a block
        // 344dp wide.
        buildScope.linkTo(
            start = lastRewardRef.end,
            end = mainBodyRef.end,
            startMargin = listRewardsMarginStart.dp,
            endMargin = listMainRewardsMarginEnd.dp,
            bias = 0f
        )
        buildScope.top.linkTo(
            anchor = icCalendarRef.bottom,
            margin = topMargin.dp
        )
        // The height is fixed, so only the width follows the horizontal anchors.
        buildScope.height = Dimension
            .value(dp = heightRewardsBlock.dp)
        buildScope.width = Dimension
            .fillToConstraints
    }
}
