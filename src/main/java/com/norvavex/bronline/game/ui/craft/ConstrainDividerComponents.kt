/*
 * Supplies a constrain block that ties an element's bottom to blockOfComponentsRef's bottom. It
 * also stretches the element across the horizontal extent of dividerComponentsRef.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstrainDividerComponents(
    val blockOfComponentsRef: ConstrainedLayoutReference,
    val margin9wdp: Dp,
    val dividerComponentsRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Negating margin9wdp asks for the bottom to sit that far below blockOfComponentsRef's
        // bottom instead of above it.
        constrainScope.bottom.linkTo(blockOfComponentsRef.bottom, -margin9wdp)
        constrainScope.start.linkTo(dividerComponentsRef.start, 0.dp)
        constrainScope.end.linkTo(dividerComponentsRef.end, 0.dp)
        // Start and end are both linked to dividerComponentsRef, so fillToConstraints gives this
        // element that reference's width.
        constrainScope.width = Dimension.fillToConstraints
    }
}
