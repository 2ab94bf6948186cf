/*
 * Puts three composable callbacks behind one Function2 and uses target and handler as untyped
 * slots whose meaning depends on mode. Only mode 1 reads p1; the other modes pass f5.j.d(1) on
 * instead.
 */
package com.norvavex.bronline.game.ui.talmetix;

import androidx.compose.ui.Modifier;

import cases.CasesBonusHintAttachment;

import com.norvavex.bronline.game.gui.talmetix.viewmodel.TalmeTixMainViewModel;
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateViewModel;
import com.norvavex.bronline.game.ui.clicker.ClickerModeAction;

import app.dialogs.HintDialog;

/**
 * Two-argument callback whose behaviour depends on mode. Mode 0 draws the TalmeTix screen, mode 1
 * draws a full-width clickable element, and any other value shows the hint dialog. target and
 * handler must hold the types that mode casts them to, or invoke throws ClassCastException.
 */
public final class TalmeTixContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;
    public final Object handler;

    /**
     * Sets mode to 1, which matches the types this branch casts target and handler to.
     */
    public TalmeTixContentLambda(e0.i_2 target, kotlin.jvm.functions.Function0 handler) {
        this.mode = 1;
        this.target = target;
        this.handler = handler;
    }

    /**
     * The caller chooses mode: 0 needs a TalmeTixMainViewModel and a DonateViewModel, and any
     * value other than 0 or 1 needs a CasesBonusHintAttachment and a Function0.
     */
    public TalmeTixContentLambda(Object obj, int changed, int mode, Object obj2) {
        this.mode = mode;
        target = obj;
        handler = obj2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0:
                g1.m_2 composer = (g1.m_2) p0;
                ((Number) p1).intValue();
                // The argument order here is flags, the screen view model, the donate view model,
                // then the composer.
                TalmeTixLayout.TalmeTixScreen(f5.j.d(1), (TalmeTixMainViewModel) target, (DonateViewModel) handler, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                e0.i_2 interactionSource = (e0.i_2) target;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) handler;
                g1.m_2 composer2 = (g1.m_2) p0;
                int intValue = ((Number) p1).intValue();
                // False only when p1's low two bits equal 2; in that case no element is built and
                // w() is called.
                if (composer2.D(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.g_2.e(Modifier.Companion, 1.0F);
                    boolean invalid = composer2.L(onClick);
                    Object remembered = composer2.h();
                    // Reuses the remembered click action unless the callback changed.
                    if (invalid || remembered == g1.m_2.a_2.a) {
                        remembered = new ClickerModeAction(1, onClick);
                        composer2.F(remembered);
                    }
                    // The click action passed on is the ClickerModeAction from the block above,
                    // not onClick itself, and it goes together with interactionSource.
                    g0.i_2.a(androidx.compose.foundation.d_2.a(modifierFillMaxWidth, interactionSource, null, false, null, (kotlin.jvm.functions.Function0) remembered, 28), composer2, 0);
                } else {
                    composer2.w();
                }
                return kotlin.Unit.INSTANCE;
            default:
                CasesBonusHintAttachment hint = (CasesBonusHintAttachment) target;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) handler;
                g1.m_2 composer3 = (g1.m_2) p0;
                ((Number) p1).intValue();
                // The hint and onConfirm go straight to HintDialog with no added state.
                HintDialog.showHintDialog(hint, onConfirm, composer3, f5.j.d(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
