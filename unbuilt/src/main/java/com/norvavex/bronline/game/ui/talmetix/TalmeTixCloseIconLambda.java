/*
 * Function2 that draws the ic_baseline_close_24 drawable at the captured size, or else calls w()
 * on the composer.
 */
package com.norvavex.bronline.game.ui.talmetix;

import app.callbacks.j1_2;

import androidx.compose.ui.Modifier;

import com.norvavex.bronline.R;

public final class TalmeTixCloseIconLambda implements kotlin.jvm.functions.Function2 {
    public final float size;

    public TalmeTixCloseIconLambda(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g1.m_2 composer = (g1.m_2) p0;
        int intValue = ((Number) p1).intValue();
        // (intValue & 3) != 2 is false only when the int's low two bits are exactly 2, as for 2 or
        // 6; for 3 it is true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Modifier sizedModifier = androidx.compose.foundation.layout.g_2.o(Modifier.Companion, size);
            j1_2.a(y2.c_2.a(R.drawable.ic_baseline_close_24, composer, 0), sizedModifier, null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
