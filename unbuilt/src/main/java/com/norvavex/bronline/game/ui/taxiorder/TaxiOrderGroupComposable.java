/*
 * Holds the arguments of a TaxiRate call so that the call can be run again as a two-argument
 * callback. invoke casts its first argument to m_2, discards the second, and calls TaxiRate with
 * the stored tier, id, count and click action.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiOrderTier;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaxiOrderGroupComposable implements Function2 {
    public final int $changedFlags;
    public final int $count;
    public final int $id;
    public final Function0 $onClick;
    public final TaxiOrderTier $state;

    public TaxiOrderGroupComposable(TaxiOrderTier state, int id, int count, Function0 onClick, int changedFlags) {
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
        // Bit 0 of the stored flags is set before they go through j.d, so 6 becomes 7 and 7 stays
        // 7.
        TaxiRateKt.TaxiRate(this.$state, this.$id, this.$count, this.$onClick, composer, j.d(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
