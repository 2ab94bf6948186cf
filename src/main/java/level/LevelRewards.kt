package level

import ec.BonusReward

/** One season-pass level's two rewards: the free one on top, the premium one below (read by `RewardsRowLambda`). */
data class LevelRewards(
    val topReward: BonusReward,
    val bottomReward: BonusReward,
)
