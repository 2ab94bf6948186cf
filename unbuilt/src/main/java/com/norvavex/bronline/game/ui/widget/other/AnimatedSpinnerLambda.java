/*
 * Keeps the offset, blur, spread, corner radius, color, modifier and both flag words from one
 * BrushShadowKt.BrushShadow call. On invoke it makes that call again, taking the composer from the
 * first argument.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

public final class AnimatedSpinnerLambda implements sl.p_2
{
    public final Modifier modifier;

    public final long color;

    public final float offsetX;

    public final float offsetY;

    public final float blurRadius;

    public final float spread;

    public final float cornerRadius;

    public final int changedFlags;
    public final int extraFlags;

    public AnimatedSpinnerLambda(final float offsetX, final float offsetY, final float blurRadius, final float spread,
                                 final float cornerRadius, final int changedFlags, final int extraFlags, final long color,
                                 final Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
        this.spread = spread;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        // Only bit 0 is added; for example, stored flags of 0x180 become 0x181 before f5.j.d is
        // applied.
        final int changed = f5.j.d(this.changedFlags | 0x1);
        // BrushShadow takes the two flag words ahead of color and modifier and the composer last,
        // so the arguments here are not in field order.
        BrushShadowKt.BrushShadow(
                this.offsetX,
                this.offsetY,
                this.blurRadius,
                this.spread,
                this.cornerRadius,
                changed,
                this.extraFlags,
                this.color,
                this.modifier,
                composer
        );
        return dl.g0_2.a;
    }
}
