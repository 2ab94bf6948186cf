/*
 * Holds one prize that Gson reads from the short JSON keys id, ct and pn, with zero or empty
 * defaults.
 */
package com.norvavex.bronline.game.gui.gifts.model

import com.google.gson.annotations.SerializedName
data class GiftsOpenPrizeGiftModel(
    @SerializedName("id")
    val giftId: Int = 0,       // Идентификатор приза
    @SerializedName("ct")
    val value: Int = 0,         // Кол-во приза
    @SerializedName("pn")
    val textGift: String = ""   // Название приза
)
