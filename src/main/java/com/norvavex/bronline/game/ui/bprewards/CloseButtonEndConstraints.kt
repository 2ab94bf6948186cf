/*
 * Pins an element to the parent's top-right corner, pushed down by marginForBtnClose;
 * BpRewardsContent uses it for the close box.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class CloseButtonEndConstraints(
    private val marginForBtnClose: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(parent.top, margin = marginForBtnClose)
            end.linkTo(parent.end)
        }
    }
}
