/*
 * Draws, at full width through j1_2.a, the drawable whose resource id was given at construction,
 * whenever composer.D allows it; otherwise composer.w() runs.
 */
package com.norvavex.bronline.game.ui.tutorial;

import app.callbacks.j1_2;

import kotlin.Unit;

public final class IconContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {
    /**
     * Drawable resource id handed to y2.c_2.a on every draw.
     */
    public final int iconRes;

    public IconContent(int i) {
        this.iconRes = i;
    }

    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        if (composer.D(i & 1, (i & 3) != 2)) {
            j1_2.a(y2.c_2.a(this.iconRes, composer, 0), androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f), null, null, 0.0f, null, composer, 432, 120);
        } else {
            composer.w();
        }
    }
}
