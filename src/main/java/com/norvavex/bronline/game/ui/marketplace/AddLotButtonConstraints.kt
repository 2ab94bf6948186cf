/*
 * Positions an element directly above the referenced button, aligned between the button's start
 * and end edges.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AddLotButtonConstraints(
    private val addMarketplaceLotButtonRef: ConstrainedLayoutReference,
    private val margin3wdp: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(addMarketplaceLotButtonRef.start)
        constrainScope.end.linkTo(addMarketplaceLotButtonRef.end)
        // The bottom anchors to the button's top, leaving a gap of margin3wdp between them.
        constrainScope.bottom.linkTo(addMarketplaceLotButtonRef.top, margin = margin3wdp)
    }
}
