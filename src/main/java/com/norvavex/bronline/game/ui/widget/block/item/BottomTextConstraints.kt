/*
 * Supplies a reusable ConstraintLayout constraint block: the element is anchored to the parent's
 * start and centered vertically between the top and bottom of bodyItemRef, with a fixed height.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomTextConstraints(
    private val bodyItemRef : ConstrainedLayoutReference,
    private val heightBottomText : Float

) : (ConstrainScope) -> Unit {
    override fun invoke(row: ConstrainScope) {
        with (row) {
            start.linkTo(parent.start)
            top.linkTo(bodyItemRef.top)
            bottom.linkTo(bodyItemRef.bottom)
            width = Dimension.fillToConstraints
            // The float counts dp, so 24f gives 24.dp.
            height = Dimension.value(heightBottomText.dp)
        }
    }
}
