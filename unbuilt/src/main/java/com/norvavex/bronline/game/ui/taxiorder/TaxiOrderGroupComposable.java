package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTier;

import dl.g0_2;

import f5.j;

import g1.m_2;

import sl.a_2;
import sl.p_2;

/**
 * Redraws TaxiRate with the captured state, id, count and onClick.
 */
public final class TaxiOrderGroupComposable implements p_2 {
    public final int $changedFlags;
    public final int $count;
    public final int $id;
    public final a_2 $onClick;
    public final TaxiOrderTier $state;

    public TaxiOrderGroupComposable(TaxiOrderTier state, int id, int count, a_2 onClick, int changedFlags) {
        this.$state = state;
        this.$id = id;
        this.$count = count;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags, so 4 becomes 5. The second invoke argument is
        // unused.
        TaxiRateKt.TaxiRate(this.$state, this.$id, this.$count, this.$onClick, composer, j.d(this.$changedFlags | 1));
        return g0_2.a;
    }
}
