/*
 * Pins all four edges of the constrained element to the same edges of bodyItemRef, so the element
 * occupies exactly the referenced item's bounds in a ConstraintLayout.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyItemConstraints(
    private val bodyItemRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(c: ConstrainScope) {
        with(c) {
            top.linkTo(bodyItemRef.top)
            start.linkTo(bodyItemRef.start)
            end.linkTo(bodyItemRef.end)
            bottom.linkTo(bodyItemRef.bottom)
        }
    }
}
