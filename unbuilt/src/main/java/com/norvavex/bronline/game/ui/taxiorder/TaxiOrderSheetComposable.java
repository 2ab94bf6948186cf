package com.norvavex.bronline.game.ui.taxiorder;

import dl.g0_2;

import f5.j;

import g1.m_2;

import sl.a_2;
import sl.p_2;

/**
 * The changedFlags constructor argument is dropped, and invoke always passes j.d(1) whatever flags
 * the caller gave.
 */
public final class TaxiOrderSheetComposable implements p_2 {
    public final p_2 $content;
    public final a_2 $onClick;

    public TaxiOrderSheetComposable(p_2 content, a_2 onClick, int changedFlags) {
        this.$content = content;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        TaxiOrderDialogKt.TaxiOrderDialog(this.$content, this.$onClick, composer, j.d(1));
        return g0_2.a;
    }
}
