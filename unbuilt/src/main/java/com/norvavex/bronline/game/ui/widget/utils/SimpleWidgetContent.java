/*
 * Captures the arguments of one SliderKt.TextSlider call and replays them on each invoke with a
 * composer, returning g0_2.a. Unlike the neighbouring classes, it keeps no flag fields.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import d3.q1_2;

import dl.g0_2;

public final class SimpleWidgetContent implements sl.p_2 {
    public final String title;
    public final androidx.compose.ui.d_2 modifier;
    public final NicknameFragment textStyle;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final s1.c_2 contentColor;
    public final long startOffset;
    public final long endOffset;
    public final float lineHeight;
    public final int maxLines;
    public final sl.l_2 onClick;
    public final q1_2 fontFamily;

    /**
     * Values are stored by position: the tenth argument (a float) goes to lineHeight, the eleventh
     * (an int) to maxLines and the twelfth to onClick.
     */
    public SimpleWidgetContent(String bundle, androidx.compose.ui.d_2 modifier, NicknameFragment textStyle, long startPadding, long endPadding, long topPadding, s1.c_2 contentColor, long endOffset, long lineHeight, float maxLines, int onClick, sl.l_2 onToggleFullscreen, q1_2 fontFamily, int $changed) {
        this.title = bundle;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.contentColor = contentColor;
        this.startOffset = endOffset;
        this.endOffset = lineHeight;
        this.lineHeight = maxLines;
        this.maxLines = onClick;
        this.onClick = onToggleFullscreen;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 $composer = (g1.m_2) obj;
        // The mask is always f5.j.d(1), so every replay passes the same value however the object
        // was built; the second invoke argument is ignored.
        SliderKt.TextSlider(this.title, this.modifier, this.textStyle, this.startPadding, this.endPadding, this.topPadding, this.contentColor, this.startOffset, this.endOffset, this.lineHeight, this.maxLines, this.onClick, this.fontFamily, $composer, f5.j.d(1));
        return g0_2.a;
    }
}
