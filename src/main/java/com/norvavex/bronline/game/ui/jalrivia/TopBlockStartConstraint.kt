/*
 * Places the element after topBlockLvlRef's end edge, like the level constraint, but anchors it to
 * the parent's bottom instead of its top.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBlockStartConstraint(
    private val topBlockLvlRef: ConstrainedLayoutReference
):(ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(topBlockLvlRef.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
