/*
 * Calls the RegistrationContent composable with the twelve values captured at construction,
 * forwarded in the same order, plus the composer.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState;

import g1.t1_2;

public final class CatchStreamerOverlayLambda implements kotlin.jvm.functions.Function2 {
    public final t1_2 $visibleState;
    /**
     * Holds a CatchStreamerState, not a view model, despite the field name.
     */
    public final CatchStreamerState $viewModel;
    /**
     * The two delegate fields are passed as state objects rather than their current values, so no
     * value is read here.
     */
    public final t1_2 $count$delegate;
    public final t1_2 $showDialog$delegate;
    public final boolean $enabled;
    public final boolean $expanded;
    public final boolean $selected;
    /**
     * The five callbacks are forwarded in constructor order, from accept to close; swapping two
     * here would swap them in RegistrationContent.
     */
    public final kotlin.jvm.functions.Function0 $onAccept;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onOpen;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final int $$changed;

    public CatchStreamerOverlayLambda(t1_2 mutableState, CatchStreamerState catchStreamerState, t1_2 mutableState2, t1_2 mutableState3, boolean z, boolean z2,
            boolean z3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int i) {
        this.$visibleState = mutableState;
        this.$viewModel = catchStreamerState;
        this.$count$delegate = mutableState2;
        this.$showDialog$delegate = mutableState3;
        this.$enabled = z;
        this.$expanded = z2;
        this.$selected = z3;
        this.$onAccept = function0;
        this.$onDismiss = function02;
        this.$onRetry = function03;
        this.$onOpen = function04;
        this.$onClose = function05;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // The incoming second argument is ignored. The stored changed mask, with bit 0 set, is
        // passed through f5.j.d instead, as CatchStreamerContentLambda does.
        int changed = f5.j.d(this.$$changed | 1);
        CatchStreamerScreenKt.RegistrationContent(this.$visibleState, this.$viewModel, this.$count$delegate, this.$showDialog$delegate, this.$enabled, this.$expanded, this.$selected, this.$onAccept, this.$onDismiss, this.$onRetry, this.$onOpen, this.$onClose, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
