/*
 * Holds the modifier, color and both flag words that drawGradientBox puts in scope.d. On invoke it
 * calls drawGradientBox again with them, with bit 0 of the changed flags set and passed through
 * f5.j.d.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

public final class GradientBoxLambda implements sl.p_2
{

    public final int changedFlags;
    public final int extraFlags;
    public final long color;
    public final Modifier modifier;
    public GradientBoxLambda(final Modifier modifier, final long color,
                             final int changedFlags, final int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        final int n = f5.j.d(this.changedFlags | 0x1);
        GradientBoxKt.drawGradientBox(this.modifier, this.color, composer, n, this.extraFlags);
        return dl.g0_2.a;
    }
}
