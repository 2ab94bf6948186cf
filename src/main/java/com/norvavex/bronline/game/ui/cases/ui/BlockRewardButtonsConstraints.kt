/*
 * Constraint block that centres an element horizontally in its parent and places its bottom above
 * the top of the reward list reference, separated by the given margin.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BlockRewardButtonsConstraints(
    private val blockRewardListRef: ConstrainedLayoutReference,
    private val marginForBlockOpenButtons: Dp,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.end.linkTo(c.parent.end)
        with(c) {
            bottom.linkTo(blockRewardListRef.top, marginForBlockOpenButtons)
        }
    }
}
