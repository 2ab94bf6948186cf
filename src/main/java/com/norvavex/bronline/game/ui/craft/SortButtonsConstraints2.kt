package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below [blockSortButtonsRef], spanning from its start to its end.
 * @param blockSortButtonsRef reference to the block that contains sort buttons
 */
class SortButtonsConstraints2(
    private val blockSortButtonsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Only the top is linked, so the height follows the content. With both sides linked, a
     * narrower element is centred under the block.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(blockSortButtonsRef.start)
        scope.top.linkTo(blockSortButtonsRef.bottom)
        scope.end.linkTo(blockSortButtonsRef.end)
    }
}
