/*
 * Anchors a composable to its parent's bottom-start corner with no margins, as a stateless
 * singleton that any layout can hand to constrainAs.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object NoteConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = 0.dp,
            goneMargin = 0.dp
        )
        constrainScope.bottom.linkTo(
            anchor = constrainScope.parent.bottom,
            margin = 0.dp,
            goneMargin = 0.dp
        )
    }
}
