/*
 * Maps one donate2 package from JSON through Gson; missing keys keep the empty, zero or null
 * defaults, and promo nests a Donate2PromoDto when present.
 */
package com.norvavex.bronline.game.model.remote.response.donate2

import com.google.gson.annotations.SerializedName
data class Donate2PackageDto(
    @field:SerializedName("code")      val code: String = "",
    @field:SerializedName("name")      val name: String = "",
    @field:SerializedName("coins")     val coins: Int = 0,
    @field:SerializedName("productId") val productId: String? = null,
    @field:SerializedName("price")     val price: Double? = null,
    @field:SerializedName("promo")     val promo: Donate2PromoDto? = null
)
