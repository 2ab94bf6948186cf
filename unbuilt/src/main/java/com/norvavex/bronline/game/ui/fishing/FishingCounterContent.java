/*
 * Calls FishingBarKt.FishingBarPreview with the stored progress and total each time it is invoked
 * with a composer.
 */
package com.norvavex.bronline.game.ui.fishing;

public final class FishingCounterContent implements kotlin.jvm.functions.Function2 {
    public final float progress;
    public final int total;

    public FishingCounterContent(float progress, int total, int changed) {
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(1);
        // Here the flags come before the composer in the argument list.
        FishingBarKt.FishingBarPreview(progress, total, flags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
