/*
 * Constraint block that pins an element to the parent's top-end corner, inset by separate top and
 * end margins.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class BtnRewardsConstraints(
    private val topMarginForBtnRewards: Dp,
    private val endMarginForBtnRewards: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            top.linkTo(anchor = c.parent.top, margin = topMarginForBtnRewards)
            end.linkTo(anchor = c.parent.end, margin = endMarginForBtnRewards)
        }
    }
}
