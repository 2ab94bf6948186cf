/*
 * Anchors the constrained element to the parent's bottom-end corner, leaving its top and start
 * edges unconstrained.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.constraintlayout.compose.ConstrainScope

private object EndItemConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
