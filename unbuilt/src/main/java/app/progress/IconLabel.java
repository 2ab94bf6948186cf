/*
 * Draws the painter for iconRes through j1_2.a. Its modifier applies the _3wdp dimension through
 * f_2.g and then a size resolved from sizeRes through g_2.o; when composer.D returns false, only
 * composer.w runs.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import app.callbacks.j1_2;

import app.res.DimenIds;

import dl.g0_2;

import g1.m_2;

import p3.q_2;

import sl.p_2;

public final class IconLabel implements p_2 {
    public final int sizeRes;
    public final int iconRes;

    public IconLabel(int sizeRes, int iconRes) {
        this.sizeRes = sizeRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            float padding = q_2.c(composer, DimenIds._3wdp);
            Modifier.Companion companion = Modifier.Companion;
            // Only the third of the four floats is non-zero, so the _3wdp value lands in that slot
            // alone; 11 is passed as is.
            Modifier modifier = androidx.compose.foundation.layout.f_2.g(companion, 0.0f, 0.0f, padding, 0.0f, 11);
            // sizeRes goes through the same q_2.c lookup as the padding before it reaches g_2.o.
            Modifier sizedModifier = androidx.compose.foundation.layout.g_2.o(modifier, q_2.c(composer, this.sizeRes));
            // Unlike a tinted icon call, the fourth argument is null here; 48 and 120 are passed
            // as is.
            j1_2.a(y2.c_2.a(this.iconRes, composer, 0), sizedModifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
