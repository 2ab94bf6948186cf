package com.norvavex.bronline.game.ui.cases

import xc.CaseReward

/**
 * Case reward callback that ignores both of its arguments.
 */
class CaseActionHandler : (CaseReward, Int) -> Unit {
    /**
     * Returns Unit for every reward and index, so calling it has no effect.
     */
    override fun invoke(reward: CaseReward, index: Int) = Unit
}
