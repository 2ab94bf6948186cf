/*
 * A constraint block that matches a composable's top, bottom and end to the column reference, so
 * it spans the column's height along its end side. Start is unconstrained, and
 * BpLottieAnimationContent uses this block for its animation.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TalmeTixColumnConstraints(private val columnTalmeTixRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(columnTalmeTixRef.top, margin = 0.dp)
        constraints.bottom.linkTo(columnTalmeTixRef.bottom, margin = 0.dp)
        constraints.end.linkTo(columnTalmeTixRef.end)
    }
}
