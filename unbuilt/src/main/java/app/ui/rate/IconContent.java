/*
 * Adapts a captured modifier into a two-argument callback that passes it, together with the
 * composer argument, to RateAppDialog.RateAppContent.
 */
package app.ui.rate;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

public final class IconContent implements p_2 {
    public final d_2 $modifier;

    public IconContent(d_2 modifier, int i) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).getClass();
        // f5.j.d(1) supplies the flags, and obj2's value is never used.
        int flags = f5.j.d(1);
        RateAppDialog.RateAppContent(this.$modifier, composer, flags);
        return g0_2.a;
    }
}
