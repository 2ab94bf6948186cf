/*
 * A ConstrainScope block that offsets the element from its parent's top by the first margin and
 * from its start by the second, both in dp.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope as c_2
import androidx.compose.ui.unit.dp

class MarginConstraints(
    private val margin8wdp: Float,
    private val margin35wdp: Float
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        scope.top.linkTo(scope.parent.top, margin8wdp.dp)
        scope.start.linkTo(scope.parent.start, margin35wdp.dp)
    }
}
