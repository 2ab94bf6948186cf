/*
 * Holds the shop items Gson reads from "fractionMenuStore", with a mutable clicked index that
 * starts at -1.
 */
package com.norvavex.bronline.game.gui.fractions.data

import com.google.gson.annotations.SerializedName
data class FractionsShopList(
    @SerializedName("fractionMenuStore")
    val list: List<FractionsShopItem>? = null,
    var itemClicked: Int = -1
)
