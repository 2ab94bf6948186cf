/*
 * Maps verification metadata; price is a BigDecimal, so Gson keeps it free of floating-point
 * rounding, and every field is nullable and reads as null when absent.
 */
package com.norvavex.bronline.game.model.remote.response.donate2

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Donate2VerifyMetaDto(
    @field:SerializedName("bc")          val bc: Int? = null,
    @field:SerializedName("price")       val price: BigDecimal? = null,
    @field:SerializedName("currency")    val currency: String? = null,
    @field:SerializedName("productId")   val productId: String? = null,
    @field:SerializedName("purchasedAt") val purchasedAt: Long? = null
)
