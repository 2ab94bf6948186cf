/*
 * Checks calculatePromoCoins on fixed inputs (base coins, a doubling flag, a promo type and a
 * bonus); a doubled 100 is expected to give 200, not 100 plus the bonus.
 */
package com.norvavex.bronline.game.core.utils.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Donate2PromoUtilsTest {
    @Test
    fun promoCoinsFollowDoublingAndBonusRules() {
        assertEquals(150, calculatePromoCoins(100, false, "bonusCoins", 50))
        assertEquals(200, calculatePromoCoins(100, true, "bonusCoins", 50))
        // With DONATE2_PROMO_DISCOUNT as the type, the bonus of 50 is not expected to be added, so
        // 100 stays 100.
        assertEquals(100, calculatePromoCoins(100, false, DONATE2_PROMO_DISCOUNT, 50))
        assertNull(calculatePromoCoins(100, false, "bonusCoins", null))
        // Doubled, 2_000_000_000 would pass Int.MAX_VALUE (2_147_483_647); with no type and no
        // bonus the expected result is null.
        assertNull(calculatePromoCoins(2_000_000_000, true, null, null))
    }
}
