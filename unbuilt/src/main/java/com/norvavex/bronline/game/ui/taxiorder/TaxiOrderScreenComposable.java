package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany;

import dl.g0_2;

import f5.j;

import g1.m_2;

import sl.a_2;
import sl.p_2;

import java.util.List;

/**
 * Redraws TaxiCompanyRates with the arguments captured at construction. The second invoke argument
 * is only unboxed and never used.
 */
public final class TaxiOrderScreenComposable implements p_2 {
    public final int $changedFlags;
    public final TaxiCompany $state;
    public final List $items;
    public final a_2 $onAction;
    public final int $mode;

    public TaxiOrderScreenComposable(int mode, List items, TaxiCompany state, a_2 onAction, int changedFlags) {
        this.$mode = mode;
        this.$items = items;
        this.$state = state;
        this.$onAction = onAction;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags are passed with bit 0 forced on, so 6 becomes 7 and 7 stays 7.
        TaxiCompanyRatesKt.TaxiCompanyRates(this.$mode, this.$items, this.$state, this.$onAction, composer, j.d(this.$changedFlags | 1));
        return g0_2.a;
    }
}
