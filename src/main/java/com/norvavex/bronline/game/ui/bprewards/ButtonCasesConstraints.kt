/*
 * A constraint block that links a composable's start, end and top to btnCasesRef's matching edges.
 * Because both horizontal sides are linked, it is centred over the reference, and it has no bottom
 * link.
 */
package com.norvavex.bronline.game.ui.bprewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonCasesConstraints(
    val btnCasesRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(btnCasesRef.start)
            end.linkTo(btnCasesRef.end)
            top.linkTo(btnCasesRef.top)
        }
    }
}
