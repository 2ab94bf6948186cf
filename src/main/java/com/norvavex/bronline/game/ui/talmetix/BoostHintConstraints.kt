/*
 * Centres an element in its ConstraintLayout parent by linking all four edges to the parent's
 * edges, leaving its size to its own measurement.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.constraintlayout.compose.ConstrainScope

internal object BoostHintConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
