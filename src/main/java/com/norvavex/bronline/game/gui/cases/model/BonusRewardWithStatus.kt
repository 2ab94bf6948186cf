package com.norvavex.bronline.game.gui.cases.model

/** One entry of the engine's "cb": a bonus reward's id and its state. */
data class BonusRewardWithStatus(
    val idReward: Int = 0,
    val stateReward: Int = 0,
)
