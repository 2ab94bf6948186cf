package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centers the element on the start edge and on the bottom edge of [btnFilterRef].
 * @param btnFilterRef reference the element is constrained to
 */
class FilterButtonWideConstraints(
    private val btnFilterRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Each axis has both ends linked to one edge, so the element's centre sits on the bottom-start
     * corner and half of it overhangs outward.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(btnFilterRef.start)
        scope.end.linkTo(btnFilterRef.start)
        scope.top.linkTo(btnFilterRef.bottom)
        scope.bottom.linkTo(btnFilterRef.bottom)
    }
}
