/*
 * Builds a two-element z1.f0_2 array and returns z1.a0_2.a_2.a applied to br.m_2.l of it. The
 * first element is j_2; the second is e when highlighted and j_2 otherwise.
 */
package com.norvavex.bronline.game.ui.craft.uiblock;

public final class GradientBrushFactory implements kotlin.jvm.functions.Function0 {
    public final boolean highlighted;

    public GradientBrushFactory(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke() {
        long secondColor = highlighted ? z1.f0_2.e : z1.f0_2.j_2;
        z1.f0_2[] colors = new z1.f0_2[2];
        long baseColor = z1.f0_2.j_2;
        colors[0] = new z1.f0_2(baseColor);
        colors[1] = new z1.f0_2(secondColor);
        return z1.a0_2.a_2.a(br.m_2.l(colors));
    }
}
