package com.norvavex.bronline.game.model.remote.response.donate2

import ej.b_2

/**
 * Only type has a non-null default, so any other promo field may be null.
 */
data class Donate2PromoDto(
    @field:b_2("type")          val type: String = "",
    @field:b_2("value")         val value: Int? = null,
    @field:b_2("baseProductId") val baseProductId: String? = null,
    @field:b_2("basePrice")     val basePrice: Double? = null,
    @field:b_2("endsAt")        val endsAt: Long? = null
)
