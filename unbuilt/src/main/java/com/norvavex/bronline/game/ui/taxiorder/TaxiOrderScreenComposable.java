/*
 * Holds the arguments of a TaxiCompanyRates call so that the call can be run again as a
 * two-argument callback. invoke casts the first argument to m_2, ignores the second, and calls
 * TaxiCompanyRates with the stored mode, items, company and action in the same order as the
 * constructor.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import com.norvavex.bronline.game.gui.taxiorder.TaxiCompany;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TaxiOrderScreenComposable implements Function2 {
    public final int $changedFlags;
    public final TaxiCompany $state;
    public final List $items;
    public final Function0 $onAction;
    public final int $mode;

    public TaxiOrderScreenComposable(int mode, List items, TaxiCompany state, Function0 onAction, int changedFlags) {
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
        // Bit 0 of the stored flags is set before they go through j.d, so 4 becomes 5 and 5 stays
        // 5.
        TaxiCompanyRatesKt.TaxiCompanyRates(this.$mode, this.$items, this.$state, this.$onAction, composer, j.d(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
