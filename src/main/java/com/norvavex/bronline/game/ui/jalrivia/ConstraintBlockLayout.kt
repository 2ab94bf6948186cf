package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins an element to the parent's top and links both horizontal edges to the parent, centring it
 * horizontally.
 */
object ConstraintBlockLayout : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
