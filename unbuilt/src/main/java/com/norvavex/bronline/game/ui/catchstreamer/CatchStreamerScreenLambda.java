/*
 * Calls StreamerTicket with the state, the enabled flag, the shared visible state, two more flags
 * and three callbacks captured at construction, in the argument order CatchStreamerBodyLambda
 * uses.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState;

import g1.t1_2;

public final class CatchStreamerScreenLambda implements kotlin.jvm.functions.Function2 {
    public final CatchStreamerState $viewModel;
    /**
     * The enabled flag is passed as given; unlike CatchStreamerBodyLambda, no counter check
     * happens here.
     */
    public final boolean $enabled;
    public final t1_2 $visibleState;
    public final boolean $showTimer;
    public final boolean $showBadge;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onCancel;

    /**
     * The trailing int is accepted but not stored, so it never reaches StreamerTicket.
     */
    public CatchStreamerScreenLambda(CatchStreamerState catchStreamerState, boolean z, t1_2 mutableState, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.$viewModel = catchStreamerState;
        this.$enabled = z;
        this.$visibleState = mutableState;
        this.$showTimer = z2;
        this.$showBadge = z3;
        this.$onClose = function0;
        this.$onConfirm = function02;
        this.$onCancel = function03;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        // The flags are always f5.j.d(7), whatever the constructor got; the second invoke argument
        // is ignored.
        int changed = f5.j.d(7);
        CatchStreamerContentKt.StreamerTicket(this.$viewModel, this.$enabled, this.$visibleState, this.$showTimer, this.$showBadge, this.$onClose, this.$onConfirm, this.$onCancel, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
