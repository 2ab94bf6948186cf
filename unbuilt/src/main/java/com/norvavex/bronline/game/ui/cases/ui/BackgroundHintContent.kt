package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.Modifier
import app.res.ColorRes

class BackgroundHintContent(
    private val constraintLayoutScope: u3.j,
    private val bgHintRef: u3.d_2
) : (g1.m_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g1.m_2, changed: Int) {
        // The body runs unless bits 0-1 of changed equal 2.
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.foundation.layout.g_2.e(Modifier, 1.0f)
            val ref = bgHintRef
            var result = composer.h()
            // CenterLayoutConstraints is a single object, so the stored constraint lambda stays
            // the same instance on every pass.
            if (result === g1.m_2.a_2.a) {
                result = CenterLayoutConstraints
                composer.F(result)
            }
            val constrainScope = result as (u3.c_2) -> Unit
            val constrainedModifier = u3.j.e(modifier, ref, constrainScope)
            val background = y2.a_2.a(composer, ColorRes.total_black_90)
            // Fills the constrained area with total_black_90 behind the shared hint background
            // content.
            d1.k1_2.a(
                constrainedModifier,
                null,
                background,
                0L,
                0.0f,
                null,
                CasesComposableSingletons.hintBackgroundContent(),
                composer,
                12582912,
                122
            )
        } else {
            composer.w()
        }
    }
}
