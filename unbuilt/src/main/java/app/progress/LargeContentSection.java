/*
 * Captures all 23 arguments of a ThumbSliderKt.thumbSlider call, plus three change masks and a
 * defaults mask, and on invoke repeats the call with the given composer. The call is positional
 * and follows field order exactly. Adding or moving a parameter therefore means changing the
 * fields, the constructor and the call together. The incoming changedArg is unboxed, but its value
 * does not feed any mask.
 */
package app.progress;

import androidx.compose.ui.Modifier;

import d3.q1_2;

import dl.g0_2;

import g1.m_2;

import p3.f_2;

import q2.g_2;

import sl.p_2;

import z1.a0_2;

public final class LargeContentSection implements p_2 {
    public final Modifier modifier;
    public final int progress;
    public final int maxProgress;
    public final int iconRes;
    public final a0_2 trackBrush;
    public final a0_2 progressBrush;
    public final a0_2 secondaryBrush;
    public final float cornerRadius;
    public final f_2 thumbPadding;
    public final a0_2 borderBrush;
    public final float thumbScaleX;
    public final float thumbScaleY;
    public final boolean showText;
    public final q1_2 textStyle;
    public final boolean showThumb;
    public final int thumbColorRes;
    public final int thumbIconRes;
    public final float thumbWidth;
    public final float thumbHeight;
    public final boolean reverse;
    public final g_2 thumbTint;
    public final boolean enabled;
    public final int labelRes;
    /**
     * The three stored change masks each pass through f5.j.d before use; only the first has bit 0
     * forced on.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Passed on unchanged as the final int argument.
     */
    public final int defaultFlags;

    public LargeContentSection(Modifier modifier, int progress, int maxProgress, int iconRes, a0_2 trackBrush, a0_2 progressBrush, a0_2 secondaryBrush, float cornerRadius, f_2 thumbPadding, a0_2 borderBrush, float thumbScaleX, float thumbScaleY, boolean showText, q1_2 textStyle, boolean showThumb, int thumbColorRes, int thumbIconRes, float thumbWidth, float thumbHeight, boolean reverse, g_2 thumbTint, boolean enabled, int labelRes, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.iconRes = iconRes;
        this.trackBrush = trackBrush;
        this.progressBrush = progressBrush;
        this.secondaryBrush = secondaryBrush;
        this.cornerRadius = cornerRadius;
        this.thumbPadding = thumbPadding;
        this.borderBrush = borderBrush;
        this.thumbScaleX = thumbScaleX;
        this.thumbScaleY = thumbScaleY;
        this.showText = showText;
        this.textStyle = textStyle;
        this.showThumb = showThumb;
        this.thumbColorRes = thumbColorRes;
        this.thumbIconRes = thumbIconRes;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.reverse = reverse;
        this.thumbTint = thumbTint;
        this.enabled = enabled;
        this.labelRes = labelRes;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // changedFlags | 1 sets bit 0 whatever the stored value held: 6 becomes 7, and 7 stays 7.
        int changedValue0 = f5.j.d(this.changedFlags | 1);
        int changedValue = f5.j.d(this.changedFlags1);
        int changedValue2 = f5.j.d(this.changedFlags2);
        int changedValue3 = this.defaultFlags;
        // Several neighbours share a type: progress, maxProgress and iconRes are ints, thumbScaleX
        // and thumbScaleY are floats, thumbColorRes and thumbIconRes are ints, and thumbWidth and
        // thumbHeight are floats. A swap among them compiles and silently changes what thumbSlider
        // receives.
        ThumbSliderKt.thumbSlider(this.modifier, this.progress, this.maxProgress, this.iconRes, this.trackBrush, this.progressBrush, this.secondaryBrush, this.cornerRadius, this.thumbPadding, this.borderBrush, this.thumbScaleX, this.thumbScaleY, this.showText, this.textStyle, this.showThumb, this.thumbColorRes, this.thumbIconRes, this.thumbWidth, this.thumbHeight, this.reverse, this.thumbTint, this.enabled, this.labelRes, composer, changedValue0, changedValue, changedValue2, changedValue3);
        return g0_2.a;
    }
}
