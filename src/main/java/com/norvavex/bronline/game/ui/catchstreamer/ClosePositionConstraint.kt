/*
 * Places a composable flush against its parent's end edge and 34.dp below the parent's top, as a
 * stateless singleton constraint block passed to constrainAs.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ClosePositionConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
            margin = 34.dp,
            goneMargin = 0.dp
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = 0.dp,
            goneMargin = 0.dp
        )
    }
}
