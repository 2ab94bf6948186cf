/*
 * Composes a container around slider content. When the change check passes, fourteen stored values
 * are wrapped in a SliderContent lambda and handed to g0.p_2.a with the modifier and contentColor.
 * Otherwise w() is called and nothing from this object is built.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import d3.q1_2;

import dl.g0_2;

public final class WidgetContent implements sl.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final s1.c_2 contentColor;
    public final long endPadding;
    public final long topPadding;
    public final long startPadding;
    public final NicknameFragment textStyle;
    public final q1_2 fontFamily;
    public final d3.b_2 density;
    public final float lineHeight;
    public final int maxLines;
    public final NicknameFragment overflowStyle;
    public final long letterSpacing;
    public final long baseline;
    public final sl.l_2 content;
    public final p3.c_2 layoutConfig;

    /**
     * Values are stored by position, not by parameter name: the fifth argument fills startPadding,
     * the sixth fills textStyle and the eighth fills density, so callers must follow position.
     */
    public WidgetContent(androidx.compose.ui.d_2 modifier,
                         s1.c_2 contentColor,
                         long endPadding,
                         long topPadding,
                         long startOffset,
                         NicknameFragment bottomPadding,
                         q1_2 endOffset,
                         d3.b_2 baseline,
                         float minFontSize,
                         int maxFontSize,
                         NicknameFragment overflowStyle,
                         long includeFontPadding,
                         long textAlign,
                         sl.l_2 content,
                         p3.c_2 layoutConfig) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.startPadding = startOffset;
        this.textStyle = bottomPadding;
        this.fontFamily = endOffset;
        this.density = baseline;
        this.lineHeight = minFontSize;
        this.maxLines = maxFontSize;
        this.overflowStyle = overflowStyle;
        this.letterSpacing = includeFontPadding;
        this.baseline = textAlign;
        this.content = content;
        this.layoutConfig = layoutConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 $composer = (g1.m_2) obj;
        int $changed = (Integer) obj2;
        // If the low two bits of $changed equal 2, the second argument is false: $changed 6 gives
        // false, and 7 gives true.
        if ($composer.D($changed & 1, ($changed & 3) != 2)) {
            // Every field except modifier reaches SliderContent, in an order that differs from the
            // field declarations, so both lists must be kept in step when a field is added.
            o1.d_2 sliderContent = o1.e_2.b(1919351498, new SliderContent(this.endPadding, this.topPadding, this.startPadding, this.textStyle, this.fontFamily, this.density, this.lineHeight, this.maxLines, this.contentColor, this.overflowStyle, this.letterSpacing, this.baseline, this.content, this.layoutConfig), $composer);
            // contentColor is also passed here directly, alongside the wrapped lambda and the
            // fixed mask 3072.
            g0.p_2.a(this.modifier, this.contentColor, sliderContent, $composer, 3072);
        } else {
            $composer.w();
        }
        return g0_2.a;
    }
}
