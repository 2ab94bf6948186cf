package com.norvavex.bronline.game.ui.cases.ui

import androidx.compose.ui.Modifier
import app.res.ColorRes

class CloseButtonContent(
    private val closeBtnRes: Int
) : (g1.m_2, Int) -> Unit {
    override fun invoke(composer: g1.m_2, changed: Int) {
        // The body runs unless bits 0-1 of changed equal 2. It draws the closeBtnRes image tinted
        // white.
        if (composer.D(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.foundation.layout.g_2.e(Modifier, 1.0f)
            d1.z_2.a(
                y2.c_2.a(closeBtnRes, composer, 0),
                null,
                modifier,
                y2.a_2.a(composer, ColorRes.white),
                composer,
                432,
                0
            )
        } else {
            composer.w()
        }
    }
}
