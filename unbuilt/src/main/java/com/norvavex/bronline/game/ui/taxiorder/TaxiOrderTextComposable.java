/*
 * Replays TaxiFoundDialog with the stored title, subtitle, text and click action when invoked with
 * a composer as the first argument, and ignores the second argument.
 */
package com.norvavex.bronline.game.ui.taxiorder;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaxiOrderTextComposable implements Function2 {
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $text;
    public final String $title;

    /**
     * changedFlags is accepted but never stored, so invoke always passes j.d(1), whatever value
     * was given here.
     */
    public TaxiOrderTextComposable(String title, String subtitle, String text, Function0 onClick, int changedFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$text = text;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        TaxiFoundDialogKt.TaxiFoundDialog(this.$title, this.$subtitle, this.$text, this.$onClick, composer, j.d(1));
        return Unit.INSTANCE;
    }
}
