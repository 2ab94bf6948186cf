/*
 * Computes the coins for a purchase: doubling replaces any promo bonus, and a bonus-coins promo
 * with no bonus value gives null.
 */
package com.norvavex.bronline.game.core.utils.payment

private const val DONATE2_PROMO_BONUS_COINS = "bonusCoins"

const val DONATE2_PROMO_DISCOUNT = "discount"

fun calculatePromoCoins(
    amount: Int,
    isDouble: Boolean,
    promoType: String?,
    bonusCoins: Int?,
): Int? {
    val bonusAmount = when {
        isDouble -> 0
        promoType == DONATE2_PROMO_BONUS_COINS -> bonusCoins ?: return null
        else -> 0
    }
    val multiplier = if (isDouble) 2L else 1L
    // The sum is done in Long, so amount 100 doubled gives 200, while a total outside Int range
    // gives null instead of overflowing.
    return (amount * multiplier + bonusAmount).toIntOrNull()
}

private fun Long.toIntOrNull(): Int? =
    takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()
