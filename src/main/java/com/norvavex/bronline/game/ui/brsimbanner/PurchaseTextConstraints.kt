/*
 * Builds a constraint block that rests an element on the parent's bottom edge and aligns its start
 * with the start of the referenced text element.
 */
package com.norvavex.bronline.game.ui.brsimbanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PurchaseTextConstraints(
    private val textPurchase: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = textPurchase.start)
        }
    }
}
