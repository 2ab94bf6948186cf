package com.norvavex.bronline.game.ui.taxiorder;

import dl.g0_2;

import f5.j;

import g1.m_2;

import sl.a_2;
import sl.p_2;

/**
 * Shows TaxiSearchingDialog with onClick. The constructor's changedFlags is ignored, and invoke
 * always passes j.d(1).
 */
public final class TaxiOrderIconComposable implements p_2 {
    public final a_2 $onClick;

    public TaxiOrderIconComposable(int changedFlags, a_2 onClick) {
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        TaxiSearchingDialogKt.TaxiSearchingDialog(this.$onClick, composer, j.d(1));
        return g0_2.a;
    }
}
