package model

/** The player's marketplace limits: fees, publication costs and the "hot" card counts. */
data class MarketplaceLimits(
    val commissionPercent: Int = 0,
    val discountPercent: Int = 0,
    val totalCost: Int = 0,
    val extraCost: Int = 0,
    val current: Int = 0,
    val bonus: Int = 0,
    val currentCount: Int = 0,
    val remainingCount: Int = 0,
    val addCount: Int = 0,
    val refreshTime: Int = 0,
    val max: Int = 0,
) {
    val feePercent: Int get() = commissionPercent
}
