/*
 * Captures a modifier and a FishingViewModel, and on each invoke passes them to
 * FishingScreenKt.FishingScreen together with the composer cast from the first argument.
 */
package com.norvavex.bronline.game.ui.fishing;

import com.norvavex.bronline.game.gui.fishing.FishingViewModel;

/**
 * Holds the arguments for FishingScreen.
 */
public final class FishingBodyContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final FishingViewModel viewModel;

    /**
     * changed is dropped, and invoke always forwards the constant 1.
     */
    public FishingBodyContent(androidx.compose.ui.d_2 modifier, FishingViewModel viewModel, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a g1.m_2 makes this cast throw ClassCastException; changedArg
        // is never read.
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(1);
        FishingScreenKt.FishingScreen(modifier, viewModel, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
