/*
 * Pins a block to the parent's end edge and, by linking top and bottom to the parent, centres it
 * vertically.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.constraintlayout.compose.ConstrainScope

object BottomBlockConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.end.linkTo(constrain.parent.end)
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
