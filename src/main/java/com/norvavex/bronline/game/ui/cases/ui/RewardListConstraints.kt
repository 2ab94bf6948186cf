/*
 * Returns a ConstraintLayout rule that places an element directly above the reward-list block,
 * centred on it by linking both of its horizontal edges.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun RewardListConstraints(blockRewardListRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(blockRewardListRef.top)
    start.linkTo(blockRewardListRef.start)
    end.linkTo(blockRewardListRef.end)
}
