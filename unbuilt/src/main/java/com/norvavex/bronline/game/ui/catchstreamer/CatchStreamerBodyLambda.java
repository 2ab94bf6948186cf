/*
 * Composable body that draws the streamer ticket and, after it, up to two scrim overlays driven by
 * captured boolean states. A counter state decides whether the ticket is enabled. Three callbacks
 * bound to the view model are cached in the composer between runs and handed to StreamerTicket
 * with the captured state and flags. Each overlay's content goes through o1.e_2.b with its own
 * lambda class.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import app.callbacks.i3_2;

import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerState;
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel;
import com.norvavex.bronline.game.gui.fractions.FractionsProviderAction;
import com.norvavex.bronline.game.gui.gasmangame.ui.GasmanUiFactoryDispatcher;
import com.norvavex.bronline.game.ui.widget.other.ScrimOverlayKt;

import g1.t1_2;

public final class CatchStreamerBodyLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Despite its name this holds the CatchStreamerState that is passed to StreamerTicket and to
     * the panel overlay; the view model itself is $viewModel$1.
     */
    public final CatchStreamerState $viewModel;
    public final t1_2 $visibleState;
    public final boolean $showTimer;
    public final boolean $showBadge;
    public final CatchStreamerViewModel $viewModel$1;
    public final t1_2 $showDialog;
    public final t1_2 $counter;

    public CatchStreamerBodyLambda(CatchStreamerState catchStreamerState, t1_2 mutableState, boolean z, boolean z2, CatchStreamerViewModel catchStreamerViewModel, t1_2 mutableState2, t1_2 mutableState3) {
        this.$viewModel = catchStreamerState;
        this.$visibleState = mutableState;
        this.$showTimer = z;
        this.$showBadge = z2;
        this.$viewModel$1 = catchStreamerViewModel;
        this.$showDialog = mutableState2;
        this.$counter = mutableState3;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o2;
        boolean enabled = false;
        // When composer.D returns false nothing is drawn and only composer.w runs.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The ticket is enabled only when the counter holds exactly 10; 9 or 11 leave it
            // disabled.
            if (((Number) this.$counter.getValue()).intValue() == 10) {
                enabled = true;
            }
            CatchStreamerViewModel viewModel = this.$viewModel$1;
            boolean closeChanged = composer.m(viewModel);
            Object rememberedClose = composer.h();
            Object empty = g1.m_2.a_2.a;
            // A cached callback is reused unless composer.m reports that the view model changed or
            // composer.h returns the empty marker. The same check repeats for the other two
            // callbacks, whose classes are built with tags 4 and 8 instead of 3.
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new GasmanUiFactoryDispatcher(viewModel, 3);
                composer.F(rememberedClose);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
            boolean confirmChanged = composer.m(viewModel);
            Object rememberedConfirm = composer.h();
            if (confirmChanged || rememberedConfirm == empty) {
                rememberedConfirm = new FractionsProviderAction(viewModel, 4);
                composer.F(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
            boolean cancelChanged = composer.m(viewModel);
            Object rememberedCancel = composer.h();
            if (cancelChanged || rememberedCancel == empty) {
                rememberedCancel = new i3_2(viewModel, 8);
                composer.F(rememberedCancel);
            }
            kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedCancel;
            CatchStreamerState viewModelState = this.$viewModel;
            t1_2 visibleState = this.$visibleState;
            CatchStreamerContentKt.StreamerTicket(viewModelState, enabled, visibleState, this.$showTimer, this.$showBadge, onClose, onConfirm, onCancel, composer, 6);
            // This reads the same state instance that was handed to StreamerTicket, so the ticket
            // and the dialog overlay share it.
            if ((Boolean) visibleState.getValue()) {
                // Each branch makes exactly one composer.M call to pair with the single composer.E
                // after the if/else; both hidden branches use the same key.
                composer.M(1395482975);
                ScrimOverlayKt.ScrimOverlay(null, 0L, o1.e_2.b(981489601, new CatchStreamerDialogLambda(visibleState, viewModel), composer), composer,
                        384, 3);
            } else {
                composer.M(1390100104);
            }
            composer.E();
            t1_2 showDialog = this.$showDialog;
            // The panel overlay does not depend on the dialog overlay, so both can be shown at
            // once, with the panel composed after the dialog.
            if ((Boolean) showDialog.getValue()) {
                composer.M(1395759867);
                ScrimOverlayKt.ScrimOverlay(null, 0L, o1.e_2.b(-685888968, new CatchStreamerPanelLambda(showDialog, viewModelState), composer), composer,
                        384, 3);
            } else {
                composer.M(1390100104);
            }
            composer.E();
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
