/*
 * Constraint block for constrainAs that pins an element's top to the bottom of topBlockLvlRef and
 * its start to the parent's start, with no margins; end and bottom stay unconstrained.
 */
package com.norvavex.bronline.game.ui.jalrivia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBlockConstraint(
    private val topBlockLvlRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs.top) {
            linkTo(topBlockLvlRef.bottom)
        }
        val constrainScope = constrainAs
        with(constrainScope.start) {
            linkTo(constrainScope.parent.start)
        }
    }
}
