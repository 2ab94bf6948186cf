package com.norvavex.bronline.game.model.remote.response.donate2

import ej.b_2

/**
 * Missing text fields default to empty and coins to zero, while productId, price and promo stay
 * null.
 */
data class Donate2PackageDto(
    @field:b_2("code")      val code: String = "",
    @field:b_2("name")      val name: String = "",
    @field:b_2("coins")     val coins: Int = 0,
    @field:b_2("productId") val productId: String? = null,
    @field:b_2("price")     val price: Double? = null,
    @field:b_2("promo")     val promo: Donate2PromoDto? = null
)
