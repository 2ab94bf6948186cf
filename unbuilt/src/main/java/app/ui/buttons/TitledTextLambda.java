/*
 * Captures the arguments of BlockText.blockText and two flag words, and replays them on invoke
 * with the composer taken from the first argument, returning g0_2.a.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import d3.q1_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

public final class TitledTextLambda implements p_2 {
    public final d_2 modifier;
    public final String text;
    public final q1_2 textStyle;
    public final long color;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final boolean selected;
    public final a_2 onClick;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * width and height are both floats, and enabled and selected are both booleans, so a swap in
     * the caller compiles; invoke keeps the constructor's order.
     */
    public TitledTextLambda(d_2 modifier, String text, q1_2 textStyle, long color, float width, float height, boolean enabled, boolean selected, a_2 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The first word gets bit 0 set before f5.j.d, so a stored 14 becomes 15; changedFlags2
        // goes to blockText as stored.
        int flags = f5.j.d(this.changedFlags | 1);
        BlockText.blockText(this.modifier, this.text, this.textStyle, this.color, this.width, this.height, this.enabled, this.selected, this.onClick, composer, flags, this.changedFlags2);
        return g0_2.a;
    }
}
