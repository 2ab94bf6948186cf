/*
 * Used as a ConstrainScope block: anchors the element near the parent's bottom-start corner, inset
 * margin35wdp from the start and margin8wdp from the bottom.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class TitleConstraint(
    private val margin35wdp: Dp,
    private val margin8wdp: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start, margin = margin35wdp)
        scope.bottom.linkTo(parent.bottom, margin = margin8wdp)
    }
}
