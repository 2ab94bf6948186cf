/*
 * Draws the hit indicator: a box built on the incoming modifier, holding a d1.k1_2 call with
 * transparent colours whose content is IndicatorContent, followed by a red HitLine. Four values
 * are kept across calls, each created only when its stored slot is the empty sentinel. They are a
 * RememberedIntState width starting at 0, a state derived from it by DonateStateLambda tag 5, a
 * HitLineOffsetCalculation over lineIndex and the width, and a state derived from that offset by
 * DerivedStateLambda tag 7. HitLine receives the offset and the width converted from px to dp.
 */
package com.norvavex.bronline.game.ui.minigameshelper

import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.DerivedStateLambda
import com.norvavex.bronline.game.core.extension.ModifierExtensions
import com.norvavex.bronline.game.gui.donate.ui.DonateStateLambda
import com.norvavex.bronline.game.ui.activetask.RememberedIntState

object FingerHitIndicator {
    @JvmStatic
    fun drawIndicator(modifier: androidx.compose.ui.d_2, lineIndex: Int, isLineHit: g1.t1_2<Boolean>, composer: g1.m_2, changed: Int) {
        val composerImpl: g1.o_2 = composer.r(1597021633)
        // Unlike drawScreen, each parameter is probed only when its slot in changed is zero.
        // drawScreen's shifted bits fill the 0x30 and 0x180 slots, so only modifier is probed on
        // that path.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.L(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.j(lineIndex)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.L(isLineHit)) 256 else 128)
        }
        // This is the same gate as in drawScreen. With modifier, lineIndex and isLineHit bits at
        // 2, 16 and 128 and bit 0 clear, the masked value is 146 and w() runs instead.
        if (composerImpl.D(dirty and 1, (dirty and 0x93) != 146)) {
            val cached = composerImpl.h()
            val empty = g1.m_2.a_2.a
            val widthState = (if (cached === empty) RememberedIntState.create(0, composerImpl) else cached) as g1.r1_2
            var widthDerived = composerImpl.h()
            if (widthDerived === empty) {
                widthDerived = an.g_2.h(DonateStateLambda(widthState, 5))
                composerImpl.F(widthDerived)
            }
            val widthDerivedState = widthDerived as g1.f4_2<*>
            var lineOffset = composerImpl.h()
            if (lineOffset === empty) {
                // widthState must exist first, since the offset calculation captures it along with
                // lineIndex.
                lineOffset = an.g_2.h(HitLineOffsetCalculation(lineIndex, widthState))
                composerImpl.F(lineOffset)
            }
            val lineOffsetState = lineOffset as g1.f4_2<*>
            var offsetDerived = composerImpl.h()
            if (offsetDerived === empty) {
                offsetDerived = an.g_2.h(DerivedStateLambda(lineOffsetState, 7))
                composerImpl.F(offsetDerived)
            }
            val offsetDerivedState = offsetDerived as g1.f4_2<*>
            val outerModifier = androidx.compose.foundation.layout.g_2.i(modifier, p3.q_2.c(composerImpl, R.dimen._46wdp))
            val indicatorModifier = androidx.compose.foundation.layout.f_2.e(p3.q_2.c(composerImpl, R.dimen._30wdp), 0.0f, 2, outerModifier)
            val measurePolicy = g0.i_2.d(s1.c_2.a_2.a, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.Q()
            val materialized = androidx.compose.ui.c_2.c(indicatorModifier, composerImpl)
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
            val innerModifier = androidx.compose.foundation.layout.g_2.i(
                androidx.compose.foundation.layout.g_2.u(androidx.compose.ui.d_2.a_2.a, 3),
                p3.q_2.c(composerImpl, R.dimen._16wdp)
            )
            val center = s1.c_2.a_2.e
            d1.k1_2.a(
                androidx.compose.foundation.layout.c_2.a.a(innerModifier, center), o0.f_2.a,
                y2.a_2.a(composerImpl, R.color.transparent), y2.a_2.a(composerImpl, R.color.transparent), 0.0f, null,
                o1.e_2.b(-690296192, IndicatorContent(widthState, widthDerivedState, offsetDerivedState), composerImpl),
                composerImpl, 12582912, 112
            )
            // Shifting by 6 moves lineIndex's 32/16 to 2048/1024 and isLineHit's 256/128 to
            // 16384/8192. The 0xfc00 mask drops modifier's bits, which land at 256/128.
            HitLine.draw(
                y2.a_2.a(composerImpl, R.color.red),
                ModifierExtensions.pxToDp(composerImpl, (lineOffsetState.value as Number).toInt()),
                ModifierExtensions.pxToDp(composerImpl, widthState.n()),
                lineIndex, isLineHit, composerImpl, dirty shl 6 and 0xfc00
            )
            composerImpl.V(true)
        } else {
            composerImpl.w()
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // Re-runs this function when the scope is recomposed.
            scope.d = FingerHitIndicatorRestart(modifier, lineIndex, isLineHit, changed)
        }
    }
}
