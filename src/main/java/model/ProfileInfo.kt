package model

/** The player's marketplace profile (packet 1): goods and money already formatted for display. */
data class ProfileInfo(
    val nickname: String = "",
    val level: Int = 0,
    val bestProduct: MarketplaceProduct? = null,
    val allGoodsCount: String = "",
    val allMoney: String = "",
) {
    val rating: Int get() = level
}
