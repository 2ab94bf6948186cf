/*
 * Adapts a captured modifier and enabled flag into a two-argument callback. The callback forwards
 * both, together with its composer argument, to StarRatingItem.StarIcon.
 */
package app.ui.rate;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

public final class EnabledContent implements p_2 {
    public final boolean $enabled;
    public final d_2 $modifier;

    public EnabledContent(d_2 modifier, boolean enabled, int i) {
        this.$modifier = modifier;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Number) obj2).getClass();
        // The flags come from f5.j.d(1), not from obj2. obj2 is only dereferenced, so a null there
        // throws NullPointerException.
        int flags = f5.j.d(1);
        StarRatingItem.StarIcon(this.$modifier, this.$enabled, composer, flags);
        return g0_2.a;
    }
}
