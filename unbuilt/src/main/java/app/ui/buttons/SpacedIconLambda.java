/*
 * When composer.D returns true, passes a painter from y2.c_2.a for iconRes to j1_2.a, with a
 * modifier built by g_2.p from two values read with p3.q_2.c; otherwise it calls composer.w.
 */
package app.ui.buttons;

import app.callbacks.j1_2;

import androidx.compose.foundation.layout.g_2;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

public final class SpacedIconLambda implements p_2 {
    public final int iconRes;

    public SpacedIconLambda(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // For changed 2, the second argument of D is false; for 0, 1 or 3 it is true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            e2.c_2 painter = y2.c_2.a(this.iconRes, composer, 0);
            float sp = p3.q_2.c(composer, kb.e_2._38sdp);
            float sp2 = p3.q_2.c(composer, kb.e_2._23sdp);
            d_2 modifier = g_2.p(d_2.a_2.a, sp, sp2);
            j1_2.a(painter, modifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
