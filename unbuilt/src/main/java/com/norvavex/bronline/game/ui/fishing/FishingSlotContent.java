/*
 * Reads the incoming changed mask, then either passes y2.c_2.a of the stored drawable resource and
 * a g_2.e(..., 1.0F) modifier to j1_2.a, or calls composer.w().
 */
package com.norvavex.bronline.game.ui.fishing;

import app.callbacks.j1_2;

public final class FishingSlotContent implements kotlin.jvm.functions.Function2 {
    public final int drawableRes;

    public FishingSlotContent(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        int changed = (Integer) changedArg;
        // D's second argument is false only when changed & 3 equals 2 (for example changed 2);
        // changed 0, 1 and 3 give true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0F);
            j1_2.a(y2.c_2.a(drawableRes, composer, 0), modifier, null, null, 0.0F, null, composer, 432, 120);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
