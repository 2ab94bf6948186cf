/*
 * Captures a modifier, a progress value, a total and flags, and forwards them to
 * FishingBarKt.FishingBar on each invoke, using the composer cast from the first argument.
 */
package com.norvavex.bronline.game.ui.fishing;

/**
 * Holds the arguments for FishingBar.
 */
public final class FishingSpacerContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final float progress;
    public final int total;
    /**
     * This is stored rather than dropped, unlike FishingCounterContent, which passes progress and
     * total on with the constant 1.
     */
    public final int changed;

    public FishingSpacerContent(androidx.compose.ui.d_2 modifier, float progress, int total, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // Bit 0 is forced on over the stored flags, for example 0 becomes 1.
        int flags = f5.j.d(changed | 1);
        FishingBarKt.FishingBar(modifier, progress, total, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
