/*
 * Replays one StreamerTicketHost call with the modifier and view model captured at construction;
 * the composer is the only argument invoke reads.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel;

/**
 * Repeats StreamerTicketHost with the captured modifier and view model; the changed value always
 * comes from f5.j.d(1).
 */
public final class CatchStreamerStatusLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final CatchStreamerViewModel $viewModel;

    /**
     * The int parameter is discarded and never reaches invoke.
     */
    public CatchStreamerStatusLambda(androidx.compose.ui.d_2 modifier, CatchStreamerViewModel catchStreamerViewModel, int i) {
        this.$modifier = modifier;
        this.$viewModel = catchStreamerViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // The changed value ignores o1 and any captured bits, so each replay passes the same
        // number.
        int changed = f5.j.d(1);
        CatchStreamerContentKt.StreamerTicketHost(this.$modifier, this.$viewModel, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
