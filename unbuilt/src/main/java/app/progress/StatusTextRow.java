/*
 * Captures the 15 arguments of TitledCardKt.showTitledCard, with two change masks and a defaults
 * mask, and on invoke repeats the call using the given composer. The fields mirror the constructor
 * order, and the call reads them in that same order. Any new parameter must therefore be threaded
 * through all three. The incoming changedArg is unboxed, but its value is not used.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import d3.q1_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

import z1.a0_2;

public final class StatusTextRow implements p_2 {
    public final Modifier modifier;
    public final int titleRes;
    public final a0_2 backgroundBrush;
    public final int iconRes;
    public final int titleColorRes;
    public final int textColorRes;
    public final long backgroundColor;
    public final long borderColor;
    /**
     * A boxed Integer, so it can hold null; it is passed on as received.
     */
    public final Integer badgeCount;
    public final int paddingRes;
    public final int cornerRes;
    public final String text;
    public final q1_2 textStyle;
    public final boolean enabled;
    public final int maxLines;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Sent unchanged as the last argument.
     */
    public final int defaultFlags;

    public StatusTextRow(Modifier modifier, int titleRes, a0_2 backgroundBrush, int iconRes, int titleColorRes, int textColorRes, long backgroundColor, long borderColor, Integer badgeCount, int paddingRes, int cornerRes, String text, q1_2 textStyle, boolean enabled, int maxLines, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.backgroundBrush = backgroundBrush;
        this.iconRes = iconRes;
        this.titleColorRes = titleColorRes;
        this.textColorRes = textColorRes;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.badgeCount = badgeCount;
        this.paddingRes = paddingRes;
        this.cornerRes = cornerRes;
        this.text = text;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on for the first mask only, for example 4 becomes 5; the second mask
        // goes through f5.j.d as stored.
        int changedValue = f5.j.d(this.changedFlags | 1);
        int changedValue2 = f5.j.d(this.changedFlags1);
        int changedValue3 = this.defaultFlags;
        // iconRes, titleColorRes and textColorRes are adjacent ints, as are paddingRes and
        // cornerRes and the two long colors, so swapping any of them compiles without error.
        TitledCardKt.showTitledCard(this.modifier, this.titleRes, this.backgroundBrush, this.iconRes, this.titleColorRes, this.textColorRes, this.backgroundColor, this.borderColor, this.badgeCount, this.paddingRes, this.cornerRes, this.text, this.textStyle, this.enabled, this.maxLines, composer, changedValue | 0, changedValue2, changedValue3);
        return g0_2.a;
    }
}
