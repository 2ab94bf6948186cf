/*
 * A ConstrainScope block that puts the element's top below the referenced element's bottom, offset
 * by a dp margin, and lines up their start edges.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope as c_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as d_2
import androidx.compose.ui.unit.dp

class CloseButtonConstraints2(
    private val btnCloseRef: d_2,
    private val margin17wdp: Float
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        scope.top.linkTo(btnCloseRef.bottom, margin17wdp.dp)
        scope.start.linkTo(btnCloseRef.start)
    }
}
