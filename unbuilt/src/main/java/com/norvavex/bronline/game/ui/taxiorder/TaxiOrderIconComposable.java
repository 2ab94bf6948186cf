/*
 * Keeps one onClick callback so TaxiSearchingDialog can be redrawn through a Function2 call.
 * invoke casts the first argument to the composer m_2, unboxes and discards the second, then
 * passes onClick and the composer on and returns Unit.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows TaxiSearchingDialog with onClick. The constructor's changedFlags is ignored, and invoke
 * always passes j.d(1).
 */
public final class TaxiOrderIconComposable implements Function2 {
    public final Function0 $onClick;

    public TaxiOrderIconComposable(int changedFlags, Function0 onClick) {
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        TaxiSearchingDialogKt.TaxiSearchingDialog(this.$onClick, composer, j.d(1));
        return Unit.INSTANCE;
    }
}
