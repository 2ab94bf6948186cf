package model

/** A case's rewards in strip order with the one shown on top. */
data class CaseRewardSet(
    val rewardList: List<CaseReward> = emptyList(),
    val topReward: CaseReward = CaseReward(),
)
