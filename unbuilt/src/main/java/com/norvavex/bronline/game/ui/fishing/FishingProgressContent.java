/*
 * Repeats a FishingScreenKt.FishingButton call with the stored collected count, active colour and
 * finish action each time it is invoked with a composer.
 */
package com.norvavex.bronline.game.ui.fishing;

public final class FishingProgressContent implements kotlin.jvm.functions.Function2 {
    public final int collected;
    public final int colorActive;
    public final kotlin.jvm.functions.Function0 onFinish;

    public FishingProgressContent(int collected, int colorActive, kotlin.jvm.functions.Function0 onFinish, int changed) {
        this.collected = collected;
        this.colorActive = colorActive;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        // The flags come from the fixed constant 49 rather than 1, and changedArg is not read.
        int flags = f5.j.d(49);
        FishingScreenKt.FishingButton(collected, colorActive, onFinish, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
