/*
 * Created by drawRedGradientBox with its modifier and color list; invoke repeats
 * drawRedGradientBox with those values.
 */
package com.norvavex.bronline.game.ui.widget.other;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class GradientListLambda implements sl.p_2
{

    public final List colors;
    public final Modifier modifier;
    
    public GradientListLambda(final Modifier modifier, final List colors, final int flags) {
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final g1.m_2 composer = (g1.m_2) o;
        // The flags are built from the constant 1, not from a captured value, so every repeat
        // passes f5.j.d(1).
        final int n = f5.j.d(0x1);
        RedGradientBoxKt.drawRedGradientBox(this.modifier, this.colors, composer, n);
        return dl.g0_2.a;
    }
}
