package rewards

/** The titles of the reward shop: over the filter row and over the page. */
data class BpRewardsFilterInfo(
    val filterTitle: String = "",
    val pageTitle: String = "",
)
