/*
 * Draws the painter for iconRes through j1_2.a, inside a modifier chain built from the stored
 * scale pair and padding, with the stored tint. The chain is built in a fixed order: g_2.e with
 * 1.0f, then f1_2.c with scaleX and scaleY, then f_2.c with the padding. When composer.D returns
 * false, only composer.w runs.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import app.callbacks.j1_2;

import dl.g0_2;

import g1.m_2;

import k0.f1_2;

import sl.p_2;

public final class ColumnBox implements p_2 {
    public final float scaleX;
    public final float scaleY;
    public final p3.f_2 padding;
    public final int iconRes;
    public final q2.g_2 tint;

    public ColumnBox(float scaleX, float scaleY, p3.f_2 padding, int iconRes, q2.g_2 tint) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.padding = padding;
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.g_2.e(companion, 1.0f);
            Modifier scaledModifier = f1_2.c(modifier, this.scaleX, this.scaleY);
            p3.f_2 dimension = this.padding;
            // A null padding falls back to 0, which avoids the NullPointerException that reading
            // .a from null would throw; otherwise padding.a is used.
            Modifier paddedModifier = androidx.compose.foundation.layout.f_2.c(scaledModifier, dimension != null ? dimension.a : 0);
            // tint goes in the fourth argument and is passed on as received, null included; 48 and
            // 104 are passed as is.
            j1_2.a(y2.c_2.a(this.iconRes, composer, 0), paddedModifier, null, this.tint, 0.0f, null, composer, 48, 104);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
