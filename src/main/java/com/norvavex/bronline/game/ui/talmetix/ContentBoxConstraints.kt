/*
 * Aligns an element to a referenced box's top edge. Start and end follow the box, and
 * fillToConstraints stretches the width to match it, while the height stays free.
 */
package com.norvavex.bronline.game.ui.talmetix

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentBoxConstraints(
    private val contentBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(anchor = contentBox.top)
            start.linkTo(anchor = contentBox.start)
            end.linkTo(anchor = contentBox.end)
            width = Dimension.fillToConstraints
        }
    }
}
