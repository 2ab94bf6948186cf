/*
 * Constraint block placing an element just below rightCarRef, in the horizontal gap between
 * buttonWatchTarif's end and the parent's end.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SimBannerCarConstraints(
    private val rightCarRef: ConstrainedLayoutReference,
    private val size2Dp: Dp,
    private val buttonWatchTarif: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(rightCarRef.bottom, size2Dp)
            end.linkTo(parent.end)
            // Because both start and end are linked, an element narrower than that gap is centered
            // in it.
            start.linkTo(buttonWatchTarif.end)
        }
    }

}
