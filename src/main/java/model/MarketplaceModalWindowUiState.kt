package model

/** What the confirmation window confirms: the tab it opened on, the price, amount and VIP choice. */
data class MarketplaceModalWindowUiState(
    val tabId: Int = 0,
    val price: Int = 0,
    val amount: Int = 1,
    val isPlatinum: Boolean = false,
    val timeVipCard: Long = 0,
)
