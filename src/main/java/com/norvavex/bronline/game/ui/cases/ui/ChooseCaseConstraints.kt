package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element to the right of the case selector block, vertically aligned with it
class ChooseCaseConstraints(
    private val blockChooseCaseRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    /**
     * Only top, bottom and start are linked; the end edge is left free.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(blockChooseCaseRef.top)
        scope.bottom.linkTo(blockChooseCaseRef.bottom)
        scope.start.linkTo(blockChooseCaseRef.end)
    }
}
