package com.norvavex.bronline.game.gui.fractions.data

import android.graphics.Bitmap

/**
 * A fraction store item (fractionMenuStore.json): its name, price, kind (`typeID` 3 is a box, shown
 * with the box icon), the engine model drawn for it and its ids. Keys are the field names
 * (inferred from the shop's callers); [render] keeps the drawn model.
 */
data class FractionsShopItem(
    val boxName: String? = null,
    val boxPrice: Int = 0,
    val typeID: Int = 0,
    val objectID: Int = 0,
    val itemId: Int = 0,
    val uniqueId: Int = 0,
    @Transient var render: Bitmap? = null,
)
