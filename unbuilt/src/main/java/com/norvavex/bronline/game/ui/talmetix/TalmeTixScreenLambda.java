/*
 * Wraps a repeat call to TalmeTixPrizes. invoke casts p0 to the composer and unboxes p1 without
 * using its value. It then passes on the modifier and both view models stored at construction.
 */
package com.norvavex.bronline.game.ui.talmetix;

import androidx.compose.ui.Modifier;

/**
 * Calls TalmeTixPrizesKt.TalmeTixPrizes again with the captured modifier and view models. The
 * flags passed on always come from f5.j.d(1).
 */
public final class TalmeTixScreenLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel state;
    public final com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel donateViewModel;

    /**
     * The changed argument is not stored, so nothing the caller passes here affects the flags.
     */
    public TalmeTixScreenLambda(Modifier modifier, com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixPrizeListViewModel state, com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel donateViewModel, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.donateViewModel = donateViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        g1.m_2 composer = (g1.m_2) p0;
        ((Number) p1).intValue();
        int updateChangedFlags = f5.j.d(1);
        // The composer goes after the two view models and before the flags, which matches the
        // parameter order of TalmeTixPrizes.
        TalmeTixPrizesKt.TalmeTixPrizes(modifier, state, donateViewModel, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
