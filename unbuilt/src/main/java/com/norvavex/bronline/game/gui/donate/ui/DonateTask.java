/*
 * Function0 that performs one of six actions on target, chosen by kind. The actions include a
 * donate back-button press, a fractions tab selection, dismissing a tuning dialog, an admin button
 * send, evaluating a purchase state, and creating an input connection. Kind 4 returns a Boolean,
 * the default kind returns a BaseInputConnection, and every other kind returns Unit.
 */
package com.norvavex.bronline.game.gui.donate.ui;

import android.app.Dialog;
import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.ViewModelKt;

import app.actions.ActionRunner;

import com.norvavex.bronline.databinding.DonateFragmentBinding;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.donate.viewmodel.ClickButtonBackCoroutine;
import com.norvavex.bronline.game.gui.donate.viewmodel.DonateItemsViewModel;
import com.norvavex.bronline.game.gui.fractions.FractionsScreen;
import com.norvavex.bronline.game.gui.tuning.ui.TuningDialog;

import j8.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p0.PurchaseState;

import y0.InputHost;

public final class DonateTask implements Function0 {
    public final int kind;
    public final Object target;

    public DonateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        Object obj = this.target;
        switch (i) {
            case 0:
                DonateFragment2 donateFragment2 = (DonateFragment2) obj;
                DonateItemsViewModel itemsViewModel = donateFragment2.getItemsViewModel();
                // Launches ClickButtonBackCoroutine in the items view model's own scope, so the
                // work is tied to that view model's lifetime rather than the fragment's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(itemsViewModel), null, null, new ClickButtonBackCoroutine(itemsViewModel, null), 3);
                ((DonateFragmentBinding) donateFragment2.getBinding()).donateButtonBack.setVisibility(4);
                return Unit.INSTANCE;
            case 1:
                ((FractionsScreen) obj).getController().select(1);
                return Unit.INSTANCE;
            case 2:
                Dialog dialog = (TuningDialog) obj;
                int stable = TuningDialog.$stable;
                dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                ((AdminToolsViewModel) obj).sendButtonId(4);
                return Unit.INSTANCE;
            case 4:
                PurchaseState purchaseState = (PurchaseState) obj;
                // A null state returns false without running ActionRunner. Otherwise the result of
                // ActionRunner kind 8 must be a non-null Boolean, or the cast or unboxing throws.
                if (purchaseState != null) {
                    z = ((Boolean) new ActionRunner(purchaseState, 8).invoke()).booleanValue();
                }
                return Boolean.valueOf(z);
            // Every kind outside 0 to 4 ends here and builds a BaseInputConnection on the host's
            // view with fullEditor set to false.
            default:
                return new BaseInputConnection(((InputHost) obj).view, false);
        }
    }
}
