/*
 * Builds a ConstraintLayout constraint block that centers an element horizontally in its parent
 * and raises its bottom size14Dp above the parent's bottom.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class IconConstraints(private val size14Dp: Dp) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchor = parent.bottom, margin = size14Dp)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
