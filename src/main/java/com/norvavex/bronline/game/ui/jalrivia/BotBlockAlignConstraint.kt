/*
 * Constraint block that pins an element to the parent's bottom and starts it right after the
 * referenced element's end, placing them side by side.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BotBlockAlignConstraint(
    private val botBlockLvlRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        bottom.linkTo(parent.bottom)
        start.linkTo(botBlockLvlRef.end)
    }
}
