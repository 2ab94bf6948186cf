/*
 * Anchors an element to the parent's end and ties its top and bottom to the referenced element's,
 * centring it vertically against that element.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BotBlockEndConstraint(
    private val botBlockLvlRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        end.linkTo(parent.end)
        bottom.linkTo(botBlockLvlRef.bottom)
        top.linkTo(botBlockLvlRef.top)
    }
}
