/*
 * Constraint lambda that centres an element horizontally in its parent and anchors the element's
 * bottom to the top of blockRewardListRef.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BlockRewardConstraints(
    private val blockRewardListRef: ConstrainedLayoutReference,
    private val marginForBlockOpenButtons: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val start = scope.start
        val parent = scope.parent
        start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        // The Float margin is read as dp, so 12f leaves a 12 dp gap above the list.
        scope.bottom.linkTo(blockRewardListRef.top, marginForBlockOpenButtons.dp)
    }
}
