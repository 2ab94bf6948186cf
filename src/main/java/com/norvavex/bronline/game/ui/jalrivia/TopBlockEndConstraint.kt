/*
 * A ConstraintLayout block that pins the element to the parent's bottom and lines up its start
 * with topBlockLvlRef's start.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBlockEndConstraint(
    private val topBlockLvlRef: ConstrainedLayoutReference
):(ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(topBlockLvlRef.start)
    }
}
