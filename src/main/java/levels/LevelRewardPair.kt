package levels

import bonus.BonusReward

/** The two rewards of one season-pass level. */
data class LevelRewardPair(
    val right: BonusReward,
    val left: BonusReward,
)
