package com.norvavex.bronline.game.core.utils.payment

/**
 * Product facts from the store catalog: id, price in micros and currency.
 */
internal data class StoreCatalogProduct(
    val productId: String,
    val priceMicros: Long?,
    val currency: String?,
)
