/*
 * Captures the ten arguments of InfoBlock.infoBlock. When invoked with a composer and a boxed
 * Integer, it calls infoBlock once with those values in constructor order, followed by the
 * composer and one flag value, then returns g0_2.a.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import d3.q1_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

public final class BadgeLambda implements p_2 {
    public final d_2 modifier;
    public final String text;
    public final q1_2 textStyle;
    public final long color;
    public final long background;
    public final float elevation;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final a_2 onClick;

    public BadgeLambda(d_2 modifier, String text, q1_2 textStyle, long color, long background, float elevation, boolean enabled, boolean selected, boolean visible, a_2 onClick, int ignoredFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.background = background;
        this.elevation = elevation;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
    }

    /**
     * The second argument is cast to Integer and touched only through getClass, so null or a
     * non-Integer throws before infoBlock runs; its numeric value is not used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = f5.j.d(1);
        InfoBlock.infoBlock(this.modifier, this.text, this.textStyle, this.color, this.background, this.elevation, this.enabled, this.selected, this.visible, this.onClick, composer, flags);
        return g0_2.a;
    }
}
