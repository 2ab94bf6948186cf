package com.norvavex.bronline.game.core.utils.payment

// Nullable promo block из каталога.
data class Donate2StoreCatalogPromo(
    val type: String,
    val value: Int?,
    val baseProductId: String?,
    val basePriceMicros: Long?,
    val baseCurrency: String?,
    val endsAt: Long?
)
