package com.norvavex.bronline.game.core.utils.payment

// Пакет из каталога магазина доната.
data class Donate2StoreCatalogPackage(
    val code: String,
    val name: String,
    val originCoins: Int,
    val coins: Int,
    val productId: String,
    val priceMicros: Long,
    val currency: String,
    val isX2: Boolean,
    val promo: Donate2StoreCatalogPromo?
)
