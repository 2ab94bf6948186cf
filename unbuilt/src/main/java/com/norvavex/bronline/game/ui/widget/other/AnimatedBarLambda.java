/*
 * Stores every argument of one BlurShadowKt.BlurShadow call and repeats that call when invoked
 * with a g1.m_2 as its first argument. The stored arguments include both colors, the start and end
 * coordinates, the corner radius and the visibility flag. The second argument is not read.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

public final class AnimatedBarLambda implements sl.p_2
{
    public final float cornerRadius;
    public final float endX;
    public final float endY;
    public final int extraFlags;
    public final Modifier modifier;
    public final boolean visible;
    public final float width;
    public final int changedFlags;
    public final long color;
    public final long secondaryColor;
    public final float startX;
    public final float startY;

    public AnimatedBarLambda(final Modifier modifier, final long color, final float width,
                             final long secondaryColor, final float startX, final float startY,
                             final float endX, final float endY, final float cornerRadius,
                             final boolean visible, final int changedFlags, final int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.secondaryColor = secondaryColor;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.cornerRadius = cornerRadius;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        // Bit 0 is forced on before f5.j.d sees the flags. For example, a stored 0x36 becomes
        // 0x37, while an odd value passes through as it is.
        final int n = f5.j.d(this.changedFlags | 0x1);
        BlurShadowKt.BlurShadow(this.modifier, this.color, this.width, this.secondaryColor, this.startX, this.startY, this.endX, this.endY, this.cornerRadius, this.visible, composer, n, this.extraFlags);
        // Whatever BlurShadow does, the value returned is always dl.g0_2.a.
        return dl.g0_2.a;
    }
}
