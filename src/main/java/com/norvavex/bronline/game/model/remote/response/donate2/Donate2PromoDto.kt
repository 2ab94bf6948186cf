/*
 * Maps the promo nested in a package; every field but type is nullable, so a missing value, base
 * product, base price or end time reads as null.
 */
package com.norvavex.bronline.game.model.remote.response.donate2

import com.google.gson.annotations.SerializedName
data class Donate2PromoDto(
    @field:SerializedName("type")          val type: String = "",
    @field:SerializedName("value")         val value: Int? = null,
    @field:SerializedName("baseProductId") val baseProductId: String? = null,
    @field:SerializedName("basePrice")     val basePrice: Double? = null,
    @field:SerializedName("endsAt")        val endsAt: Long? = null
)
