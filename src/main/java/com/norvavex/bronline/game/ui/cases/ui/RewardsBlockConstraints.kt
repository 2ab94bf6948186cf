/*
 * Fits a block vertically between the close button's bottom and the reward list's top. Its end
 * edge is aligned with the rewards button's end, inset by marginForBlockBonusProgress. No start
 * link is set, so the horizontal position depends on the end constraint alone.
 */
package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RewardsBlockConstraints(
    val btnCloseRef: ConstrainedLayoutReference,
    val btnRewardsRef: ConstrainedLayoutReference,
    val marginForBlockBonusProgress: Dp,
    val blockRewardListRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(scope: ConstrainScope) {
        val btnClose = btnCloseRef.bottom
        val btnRewards = btnRewardsRef.end
        val screenRef = scope.top

        // The top follows the bottom of btnCloseRef, so the block always sits below the close
        // button whatever that button's size.
        screenRef.linkTo(btnClose)

        scope.end.linkTo(
            anchor = btnRewards,
            margin = marginForBlockBonusProgress
        )

        val blockRewardListEnd = blockRewardListRef.top
        scope.bottom.linkTo(blockRewardListEnd)
    }
}
