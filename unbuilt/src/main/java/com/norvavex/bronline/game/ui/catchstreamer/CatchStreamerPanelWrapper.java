/*
 * Replays one ResultScreen call with the modifier, visible state and CatchStreamerState captured
 * at construction, as a Function2 whose second argument is ignored. It differs from
 * CatchStreamerPanelLambda by passing the stored modifier instead of null and by making no D
 * check.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState;

import g1.t1_2;

/**
 * Repeats ResultScreen with the captured modifier, visible state and view model; the changed value
 * always comes from f5.j.d(1).
 */
public final class CatchStreamerPanelWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final t1_2 $visibleState;
    public final CatchStreamerState $viewModel;

    /**
     * The trailing int is not kept, so it has no effect on invoke.
     */
    public CatchStreamerPanelWrapper(androidx.compose.ui.d_2 modifier, t1_2 mutableState, CatchStreamerState catchStreamerState, int i) {
        this.$modifier = modifier;
        this.$visibleState = mutableState;
        this.$viewModel = catchStreamerState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // Nothing from o1 feeds the changed value, so it is the same on every call.
        int changed = f5.j.d(1);
        CatchStreamerResultScreenKt.ResultScreen(this.$modifier, this.$visibleState, this.$viewModel, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
