/*
 * Constraint block that keeps an element horizontally centered in its parent, with its bottom
 * paddingHintButton above the parent's bottom edge.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class HintButtonConstraints(
    private val paddingHintButton: Dp

) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom, paddingHintButton)
            centerHorizontallyTo(parent)
        }
    }

}
