/*
 * Pins an element to its parent's top end corner: its top sits topMarginForBtnClose dp below the
 * parent top and its end meets the parent end.
 */
package com.norvavex.bronline.game.ui.bpbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class CloseButtonConstraints(
    private val topMarginForBtnClose: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = Dp(topMarginForBtnClose)
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
