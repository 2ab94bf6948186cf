package com.norvavex.bronline.game.gui.gifts.model

/**
 * The engine's answer to a gift opening on screen 69, read by Gson under these field names:
 * [status] 1 is success, [screen] 2 standard or 3 legendary, the counts left and the gifts won.
 */
data class GiftsOpenPrizeModel(
    val status: Int = 0,
    val screen: Int = 0,
    val valueOfStandardGifts: Int? = null,
    val valueOfLegendaryGifts: Int? = null,
    val valueOfBC: Int? = null,
    val allGifts: List<GiftsOpenPrizeGiftModel>? = null,
)
