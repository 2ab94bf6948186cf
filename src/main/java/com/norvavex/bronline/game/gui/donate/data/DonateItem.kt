package com.norvavex.bronline.game.gui.donate.data

/**
 * A donate shop item (donate-items.json, read from the archive by JNIActivityViewModel under these
 * field names); the shop, its catalogue and the car preview read it.
 */
data class DonateItem(
    val internalId: Int = 0,
    val gameId: Int = 0,
    val type: Int? = null,
    val title: String = "",
    val header: String = "",
    val headerStore: String = "",
    val subheader: String = "",
    val price: Int = 0,
    val basePrice: Int = 0,
    val salePercent: Int? = null,
    val rubles: Int = 0,
    val specs: List<Int>? = null,
    /** The [internalId] of the catalogue category (cars, VIP) this item is listed under; null at the top. */
    val category: Int? = null,
)
