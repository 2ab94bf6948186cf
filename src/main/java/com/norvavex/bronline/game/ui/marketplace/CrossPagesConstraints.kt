/*
 * Aligns an element's start with the cross button's start and its bottom with the pages block's
 * bottom, leaving its top and end unconstrained.
 */
package com.norvavex.bronline.game.ui.marketplace

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CrossPagesConstraints(
    private val crossButtonRef: ConstrainedLayoutReference,
    private val pagesBlockRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(crossButtonRef.start)
        constrain.bottom.linkTo(pagesBlockRef.bottom)
    }
}
