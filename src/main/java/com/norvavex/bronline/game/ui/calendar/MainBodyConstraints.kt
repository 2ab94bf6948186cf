/*
 * A constraint block that aligns a composable's bottom and end edges with the main-body reference.
 * Top and start stay unconstrained, so the composable sits in that reference's bottom-end corner.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MainBodyConstraints(private val mainBodyRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(mainBodyRef.bottom, margin = 0.dp)
        constraints.end.linkTo(mainBodyRef.end)
    }
}
