/*
 * Constrains the filter row to sit between the filter button and the animated-buttons block, 16wdp
 * from each and 35wdp below the parent's top.
 */
package com.norvavex.bronline.game.ui.craft

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FilterRowConstraints(
    private val btnFilterRef: ConstrainedLayoutReference,
    private val margin16wdp: Dp,
    private val margin35wdp: Dp,
    private val blockAnimButtonsRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        // start -> end btnFilter
        scope.start.linkTo(btnFilterRef.end, margin16wdp)

        // top -> top parent
        scope.top.linkTo(scope.parent.top, margin35wdp)

        // end -> start blockAnimButtons
        scope.end.linkTo(blockAnimButtonsRef.start, margin16wdp)
        // Makes the width span exactly the gap between the two horizontal links, minus margins,
        // instead of wrapping the content.
        scope.width = Dimension.fillToConstraints
    }
}
