/*
 * Keeps a content lambda and an onClick callback so TaxiOrderDialog can be redrawn through a
 * Function2 call, using the first invoke argument as the composer.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The changedFlags constructor argument is dropped, and invoke always passes j.d(1) whatever flags
 * the caller gave.
 */
public final class TaxiOrderSheetComposable implements Function2 {
    /**
     * $content is handed on to the dialog untouched; this class never calls it itself.
     */
    public final Function2 $content;
    public final Function0 $onClick;

    public TaxiOrderSheetComposable(Function2 content, Function0 onClick, int changedFlags) {
        this.$content = content;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        TaxiOrderDialogKt.TaxiOrderDialog(this.$content, this.$onClick, composer, j.d(1));
        return Unit.INSTANCE;
    }
}
