/*
 * Forwards each (CaseReward, Int) call, with both arguments unchanged, to delegate.
 */
package com.norvavex.bronline.game.ui.cases.ui

import model.CaseReward

class RewardClickAdapter(
    val delegate: (CaseReward, Int) -> Unit
) : (CaseReward, Int) -> Unit {

    override fun invoke(reward: CaseReward, index: Int) {
        delegate.invoke(reward, index)
    }
}
