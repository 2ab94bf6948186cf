package com.norvavex.bronline.game.gui.gifts.model

import ej.b_2

/**
 * Unset fields default to id 0, count 0, so a bare model counts as gift type 0.
 */
data class GiftsOpenPrizeGiftModel(
    @b_2("id")
    val giftId: Int = 0,       // Идентификатор приза
    @b_2("ct")
    val value: Int = 0,         // Кол-во приза
    @b_2("pn")
    val textGift: String = ""   // Название приза
)
