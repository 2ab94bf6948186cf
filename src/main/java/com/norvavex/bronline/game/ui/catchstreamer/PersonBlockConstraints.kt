/*
 * Pins a composable below blockTitle with a rangeTopBlockPerson gap, to the parent's bottom, and
 * to the parent's start with a rangeStartBlockPerson inset.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PersonBlockConstraints(
    private val rangeStartBlockPerson: Dp,
    private val blockTitle: ConstrainedLayoutReference,
    private val rangeTopBlockPerson: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start, margin = rangeStartBlockPerson)

        top.linkTo(blockTitle.bottom, margin = rangeTopBlockPerson)

        // The height stretches from blockTitle's bottom to the parent's bottom. No end link is
        // set, so the width keeps its default wrap size.
        height = Dimension.fillToConstraints
    }
}
