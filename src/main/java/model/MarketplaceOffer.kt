/*
 * Holds the amount and prices entered in a product's sheet, and derives each label, colour and
 * visibility from them, mostly by whether [order] is a sell tab.
 */
package model

import res.R

/**
 * The bottom sheet of a product ([order] is the tab it opened on: 2 and 4 buy, 5 my lot, 6 sell):
 * the amount and prices entered, and the "hot" limits.
 */
data class MarketplaceOffer(
    val order: Int = 0,
    val quantity: Int = 1,
    val price: Long = 0,
    val finalPrice: Long = 0,
    val isFavorite: Boolean = false,
    val currentLimit: Int = 0,
    val remainingLimit: Int = 0,
    val discountTime: Int = 0,
    val transactionLimitError: Int = 0,
    val isDiscounted: Boolean = false,
) {
    val type: Int get() = order
    val count: Int get() = quantity
    val totalPrice: Long get() = finalPrice
    /**
     * Tabs 5 and 6 both sell, but only 5 (my lot) gets the red button; tabs 2 and 4 show the info
     * row and the buy titles.
     */
    val isSellMode: Boolean get() = order == 5 || order == 6
    val isHotSelected: Boolean get() = isFavorite
    /**
     * The minus button stops at one, which is also the default quantity.
     */
    val isDecreaseBlocked: Boolean get() = quantity <= 1
    val isRedButtonVisible: Boolean get() = order == 5
    val isInfoRowVisible: Boolean get() = !isSellMode
    val publicationPrice: Long get() = finalPrice
    val adTimeLeft: Int get() = discountTime
    /**
     * When ticked, the hot checkbox turns yellow with a yellow-orange border.
     */
    val checkBoxBackgroundColor: Int get() = if (isFavorite) R.color.yellow else R.color.total_black_50
    val checkBoxBorderColor: Int get() = if (isFavorite) R.color.yellow_orange else R.color.white_40
    val titleRes: Int get() = if (isSellMode) R.string.marketplace_bottom_sheet_price_for_publication else R.string.marketplace_bottom_sheet_price_for_one
    val priceTitleRes: Int get() = titleRes
    val buttonTitleRes: Int get() = if (isSellMode) R.string.marketplace_bottom_sheet_ad else R.string.marketplace_bottom_sheet_buy
}
