/*
 * Wraps CatchStreamerScreen as a two-argument function of a composer and a changed int, holding
 * the visible state and view model it was built with. CatchStreamerBodyLambda builds it through
 * o1.e_2.b and hands it to ScrimOverlay when the visible state is true.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel;

import g1.t1_2;

/**
 * Shows CatchStreamerScreen with no modifier and changed 0. If the check on the incoming bits
 * fails, only w is called.
 */
public final class CatchStreamerDialogLambda implements kotlin.jvm.functions.Function2 {
    public final t1_2 $visibleState;
    public final CatchStreamerViewModel $viewModel;

    public CatchStreamerDialogLambda(t1_2 mutableState, CatchStreamerViewModel catchStreamerViewModel) {
        this.$visibleState = mutableState;
        this.$viewModel = catchStreamerViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o1;
        // Changed values 2 and 6 have low bits 2 and lead to w; 0, 1 and 3 go on to draw the
        // screen.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // A null modifier is passed here, unlike CatchStreamerDialogWrapper, which passes its
            // captured one.
            CatchStreamerScreenKt.CatchStreamerScreen(null, this.$visibleState, this.$viewModel, composer, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
