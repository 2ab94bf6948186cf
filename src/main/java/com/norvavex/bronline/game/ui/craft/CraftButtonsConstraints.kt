package com.norvavex.bronline.game.ui.craft

import androidx.constraintlayout.compose.ConstrainScope as c_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as d_2
import androidx.constraintlayout.compose.Dimension

class CraftButtonsConstraints(
    private val blockAnimButtonsRef: d_2,
    private val blockListOfCraftRef: d_2
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        scope.bottom.linkTo(blockAnimButtonsRef.bottom)
        scope.top.linkTo(blockListOfCraftRef.top)
        scope.end.linkTo(blockListOfCraftRef.end)
        // The height fills the space between the three links above, all of which use a zero
        // margin ("spread").
        scope.height = Dimension.fillToConstraints
    }
}
