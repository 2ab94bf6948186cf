package com.norvavex.bronline.game.model.remote.response.donate2

import ej.b_2
import java.math.BigDecimal

/**
 * Every field is nullable, and price is a BigDecimal that keeps exact decimal digits, unlike the
 * Double package price.
 */
data class Donate2VerifyMetaDto(
    @field:b_2("bc")          val bc: Int? = null,
    @field:b_2("price")       val price: BigDecimal? = null,
    @field:b_2("currency")    val currency: String? = null,
    @field:b_2("productId")   val productId: String? = null,
    @field:b_2("purchasedAt") val purchasedAt: Long? = null
)
