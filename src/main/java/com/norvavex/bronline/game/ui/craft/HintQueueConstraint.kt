/*
 * Used as a ConstrainScope block: the element ends before hintQueueRef's start, separated by
 * margin9wdp, and its top is aligned to blockLevelRef's bottom.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HintQueueConstraint(
    private val hintQueueRef: ConstrainedLayoutReference,
    private val margin9wdp: Dp,
    private val blockLevelRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(hintQueueRef.start, margin = margin9wdp)
        scope.top.linkTo(blockLevelRef.bottom)
    }
}
