package com.norvavex.bronline.game.ui.cases.ui

class RewardListTopConstraints(
    private val marginForBlockRewardList: Float
) : (u3.c_2) -> Unit {

    override fun invoke(scope: u3.c_2) {
        // Links only one edge, offset from parent edge f by marginForBlockRewardList.
        u3.s_2.a(scope.g, scope.c.f, marginForBlockRewardList, 4)
    }
}
