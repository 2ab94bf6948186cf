/*
 * Captures every argument of one SliderKt.Slider call, including two flag masks, so the call can
 * be replayed. Each invoke with a composer repeats the call with the same stored values and
 * returns g0_2.a. The fields are final, so repeated calls differ only in the composer passed in.
 */
package com.norvavex.bronline.game.ui.widget.utils;

import d3.q1_2;

import dl.g0_2;

public final class ForwardingWidgetContent implements sl.p_2 {
    public final d3.b_2 density;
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
    public final NicknameFragment overflowStyle;
    public final sl.l_2 content;
    public final q1_2 fontFamily;
    /**
     * Base mask for Slider; bit 0 is set on it before every call.
     */
    public final int flags;
    /**
     * Second mask, passed through f5.j.d without bit 0 being set.
     */
    public final int changedFlags;

    /**
     * Arguments are stored strictly by position, and invoke passes them to Slider in that same
     * order, so callers must match positions rather than parameter names. For example, the tenth
     * argument, a float, ends up in lineHeight.
     */
    public ForwardingWidgetContent(d3.b_2 initToken,
                                   androidx.compose.ui.d_2 token,
                                   NicknameFragment showIcon,
                                   long iconRes,
                                   long iconTint,
                                   long textBackgroundColor,
                                   s1.c_2 textColor,
                                   long textSpacing,
                                   long textMultiLine,
                                   float selectedStartIcon,
                                   int selectedEndIcon,
                                   NicknameFragment unselectedStartIcon,
                                   sl.l_2 unselectedEndIcon,
                                   q1_2 paddingValues,
                                   int horizontalArrangement,
                                   int verticalAlignment) {
        this.density = initToken;
        this.modifier = token;
        this.textStyle = showIcon;
        this.startPadding = iconRes;
        this.endPadding = iconTint;
        this.topPadding = textBackgroundColor;
        this.contentColor = textColor;
        this.startOffset = textSpacing;
        this.endOffset = textMultiLine;
        this.lineHeight = selectedStartIcon;
        this.maxLines = selectedEndIcon;
        this.overflowStyle = unselectedStartIcon;
        this.content = unselectedEndIcon;
        this.fontFamily = paddingValues;
        this.flags = horizontalArrangement;
        this.changedFlags = verticalAlignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; only the stored masks reach Slider.
        g1.m_2 $composer = (g1.m_2) obj;
        // For example, flags 4 becomes 5 before f5.j.d, while a mask that already has bit 0 set is
        // left unchanged by the OR.
        int updatedFlags = f5.j.d(this.flags | 1);
        int updatedChangedFlags = f5.j.d(this.changedFlags);
        SliderKt.Slider(this.density, this.modifier, this.textStyle, this.startPadding, this.endPadding, this.topPadding, this.contentColor, this.startOffset, this.endOffset, this.lineHeight, this.maxLines, this.overflowStyle, this.content, this.fontFamily, $composer, updatedFlags, updatedChangedFlags);
        return g0_2.a;
    }
}
