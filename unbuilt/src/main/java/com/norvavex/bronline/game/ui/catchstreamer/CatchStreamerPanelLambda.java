/*
 * Composable content for the panel overlay shown by CatchStreamerBodyLambda. It draws ResultScreen
 * with the captured visible state and CatchStreamerState, or skips to composer.w when composer.D
 * returns false. The first ResultScreen argument is null and its flags are 0.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState;

import g1.t1_2;

public final class CatchStreamerPanelLambda implements kotlin.jvm.functions.Function2 {
    public final t1_2 $visibleState;
    public final CatchStreamerState $viewModel;

    public CatchStreamerPanelLambda(t1_2 mutableState, CatchStreamerState catchStreamerState) {
        this.$visibleState = mutableState;
        this.$viewModel = catchStreamerState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            CatchStreamerResultScreenKt.ResultScreen(null, this.$visibleState, this.$viewModel, composer, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
