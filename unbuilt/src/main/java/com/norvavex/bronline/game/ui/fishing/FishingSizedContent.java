/*
 * Captures two floats and, on each invoke, forwards them to FishingFloatUIKt.FishingFloatIcons
 * with the composer cast from the first argument.
 */
package com.norvavex.bronline.game.ui.fishing;

/**
 * Forwards fontScale and totalWeight to FishingFloatIcons.
 */
public final class FishingSizedContent implements kotlin.jvm.functions.Function2 {
    public final float fontScale;
    public final float totalWeight;

    /**
     * changed is ignored; the constant 1 is forwarded instead.
     */
    public FishingSizedContent(float fontScale, float totalWeight, int changed) {
        this.fontScale = fontScale;
        this.totalWeight = totalWeight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read, so the caller's flags have no effect on the forwarded call.
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(1);
        FishingFloatUIKt.FishingFloatIcons(fontScale, totalWeight, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
