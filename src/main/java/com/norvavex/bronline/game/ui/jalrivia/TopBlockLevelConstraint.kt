/*
 * A ConstraintLayout block that places the element just after topBlockLvlRef's end edge and
 * against the parent's top.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBlockLevelConstraint(
    private val topBlockLvlRef: ConstrainedLayoutReference
):(ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(topBlockLvlRef.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
