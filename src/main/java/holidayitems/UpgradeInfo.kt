package holidayitems

/** The holiday event's upgrade: the current and next limit and multiplier, the next one's cost and gift. */
data class UpgradeInfo(
    val currentLimit: String = "",
    val currentMultiplier: String = "",
    val nextLimit: String = "",
    val nextMultiplier: String = "",
    val cost: String = "",
    val gift: Int = 0,
)
