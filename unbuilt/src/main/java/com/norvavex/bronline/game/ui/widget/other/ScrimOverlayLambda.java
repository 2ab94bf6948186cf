/*
 * Carries the modifier, color, content and both flag words that drawScrim stores in scope.d. On
 * invoke it calls drawScrim again with them, setting bit 0 of the changed flags before f5.j.d.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

public final class ScrimOverlayLambda implements sl.p_2
{
    public final int changedFlags;
    public final int extraFlags;
    public final Modifier modifier;
    public final long color;

    public final o1.d_2 content;

    public ScrimOverlayLambda(final Modifier modifier, final long color,
                              final o1.d_2 content, final int changedFlags,
                              final int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        final int n = f5.j.d(this.changedFlags | 0x1);
        ScrimOverlayKt.drawScrim(this.modifier, this.color, this.content, composer, n, this.extraFlags);
        return dl.g0_2.a;
    }
}
