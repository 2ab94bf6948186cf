/*
 * When composer.D returns true, passes a painter obtained from y2.c_2.a for iconRes to j1_2.a,
 * with a color filter only when a tint was supplied; otherwise it calls composer.w.
 */
package app.ui.buttons;

import app.callbacks.j1_2;

import androidx.compose.foundation.layout.g_2;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

import z1.f0_2;

public final class IconLambda implements p_2 {
    public final int iconRes;
    public final f0_2 tint;

    public IconLambda(int iconRes, f0_2 tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // With changed 2 the low two bits equal 2, so D's second argument is false; with 0, 1 or 3
        // it is true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            d_2 modifier = g_2.e(d_2.a_2.a, 1.0f);
            e2.c_2 painter = y2.c_2.a(this.iconRes, composer, 0);
            f0_2 tintColor = this.tint;
            // A null tint means no filter; otherwise a filter is built from the tint's a field.
            z1.y_2 colorFilter = tintColor != null ? new z1.y_2(tintColor.a, 5) : null;
            j1_2.a(painter, modifier, null, null, 0.0f, colorFilter, composer, 432, 56);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
