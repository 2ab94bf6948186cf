package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below [btnFilterRef], spanning from its start to its end.
 */
class FilterButtonConstraints2(
    private val btnFilterRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * No width is set, so a narrower element stays centred between the two edges of btnFilterRef.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(btnFilterRef.start)
        scope.top.linkTo(btnFilterRef.bottom)
        scope.end.linkTo(btnFilterRef.end)
    }
}
