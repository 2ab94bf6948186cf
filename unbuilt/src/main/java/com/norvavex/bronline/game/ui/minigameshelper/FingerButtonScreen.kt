/*
 * Draws the finger-button mini game as one outer box. The box holds FingerHitIndicator, placed by
 * s1.c_2.a_2.e, and a button aligned by s1.c_2.a_2.i whose content is ComposableLambdaCacheA's
 * shared lambda. The click handler wraps onFingerButtonClick and isLineHit in a
 * MarketplaceActionLambda. That handler is stored and reused until either of those two parameters
 * probes with its high bit.
 */
package com.norvavex.bronline.game.ui.minigameshelper

import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.marketplace.MarketplaceActionLambda

object FingerButtonScreen {
    @JvmStatic
    fun drawScreen(
        lineIndex: Int,
        isLineHit: g1.t1_2<Boolean>,
        onFingerButtonClick: (Boolean) -> Unit,
        composer: g1.m_2,
        changed: Int
    ) {
        val composerImpl: g1.o_2 = composer.r(850413029)
        // Each parameter adds a bit pair: 4/2 for lineIndex, 32/16 for isLineHit and 256/128 for
        // the callback. These are ORed with changed without checking it, so with all probes false
        // and changed 0, dirty is 146.
        val dirty = (if (composerImpl.j(lineIndex)) 4 else 2) or changed or
            (if (composerImpl.L(isLineHit)) 32 else 16) or
            (if (composerImpl.m(onFingerButtonClick)) 256 else 128)
        // The 0x93 mask keeps bit 0 and each pair's low bit. Only a result of exactly 146 passes
        // false, and then w() runs instead of drawing.
        if (composerImpl.D(dirty and 1, (dirty and 0x93) != 146)) {
            val companion = androidx.compose.ui.d_2.a_2.a
            val fillModifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f)
            val measurePolicy = g0.i_2.d(s1.c_2.a_2.a, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.Q()
            val materialized = androidx.compose.ui.c_2.c(fillModifier, composerImpl)
            val nodeConstructor = s2.g_2.a_2.b_4
            composerImpl.t()
            if (composerImpl.S) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.C()
            }
            fp.b_2.f(composerImpl, measurePolicy, s2.g_2.a_2.f)
            fp.b_2.f(composerImpl, localMap, s2.g_2.a_2.e_4)
            val setCompositeKeyHash = s2.g_2.a_2.g
            if (composerImpl.S || composerImpl.h() != compositeKeyHash) {
                a1.t0_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            fp.b_2.f(composerImpl, materialized, s2.g_2.a_2.d_4)
            val center = s1.c_2.a_2.e
            val boxScope = androidx.compose.foundation.layout.c_2.a
            // Shifting by 3 turns lineIndex's 4/2 into 32/16 and isLineHit's 32/16 into 256/128.
            // Those are the slots drawIndicator tests with 0x30 and 0x180, so it skips its own
            // probes for them.
            FingerHitIndicator.drawIndicator(boxScope.a(companion, center), lineIndex, isLineHit, composerImpl, dirty shl 3 and 0x3f0)
            val buttonModifier = an.g_2.b(
                androidx.compose.foundation.layout.f_2.g(
                    boxScope.a(
                        androidx.compose.foundation.layout.g_2.p(
                            companion,
                            p3.q_2.c(composerImpl, R.dimen._100wdp),
                            p3.q_2.c(composerImpl, R.dimen._120wdp)
                        ),
                        s1.c_2.a_2.i
                    ),
                    0.0f, 0.0f,
                    p3.q_2.c(composerImpl, R.dimen._40wdp), p3.q_2.c(composerImpl, R.dimen._40wdp), 3
                ),
                o0.f_2.a
            )
            // Rebuilds the handler when the callback slot is exactly 256 or the isLineHit slot is
            // exactly 32, since both values are captured inside it.
            val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
            var onClick = composerImpl.h()
            if (invalid || onClick === g1.m_2.a_2.a) {
                onClick = MarketplaceActionLambda(1, onFingerButtonClick, isLineHit)
                composerImpl.F(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            d1.x_2.a(onClick as () -> Unit, buttonModifier, false, null, ComposableLambdaCacheA.cachedLambda(), composerImpl, 196608)
            composerImpl.V(true)
        } else {
            composerImpl.w()
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // Re-runs this function when the scope is recomposed.
            scope.d = FingerButtonScreenRestart(lineIndex, isLineHit, onFingerButtonClick, changed)
        }
    }
}
