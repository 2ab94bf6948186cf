/*
 * Pins all four edges to the parent so the constrained element is centred on both axes; no width
 * or height is set here.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterBoxConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
