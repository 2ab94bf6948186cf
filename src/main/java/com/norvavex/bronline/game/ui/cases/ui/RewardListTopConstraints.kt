package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class RewardListTopConstraints(
    private val marginForBlockRewardList: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Links only one edge, offset from the parent's bottom by marginForBlockRewardList.
        scope.bottom.linkTo(scope.parent.bottom, marginForBlockRewardList.dp)
    }
}
