/*
 * A ConstraintLayout child's constraints, as a function object: when called with the child's
 * ConstrainScope, it ties the child's start to one reference's end and its bottom to another
 * reference's top, each with its own margin.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the block after the last reward and above the bonus rewards list
class BonusRewardsConstraints(
    private val lastRewardRef: ConstrainedLayoutReference,
    private val startPaddingWithoutBlock: Dp,
    private val listBonusRewardsRef: ConstrainedLayoutReference,
    private val topMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(lastRewardRef.end, startPaddingWithoutBlock)
            // A positive margin here lifts the block's bottom above the list's top, so topMargin
            // is the gap between them.
            bottom.linkTo(listBonusRewardsRef.top, topMargin)
        }
    }
}
