/*
 * Shows a reward card for the selected bonus reward of the cases UI state. On each pass that
 * passes the composer check, it reads the selected reward's title, count and rarity and the bitmap
 * from the current CasesUiState. It then builds or reuses a close callback bound to the view model
 * and hands all of these to RewardCardKt.RewardCard.
 */
package com.norvavex.bronline.game.ui.cases;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.gui.cases.CasesUiState;
import com.norvavex.bronline.game.gui.cases.CasesViewModel;
import com.norvavex.bronline.game.gui.donate.ui.DonateUiLambda;
import com.norvavex.bronline.game.ui.widget.dialog.RewardCardKt;

import kotlin.Unit;

import g1.f4_2;
import g1.t1_2;

import rarity.CaseRarity;

public final class CasesDialogContent implements kotlin.jvm.functions.Function2 {
    public final CasesViewModel viewModel;
    public final t1_2 uiState;

    public CasesDialogContent(CasesViewModel viewModel, t1_2 uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            f4_2 state = this.uiState;
            // The state is read afresh for each of the four values, and the selected reward is
            // dereferenced without a check, so a null selected reward throws NullPointerException
            // here.
            String title = ((CasesUiState) state.getValue()).getSelectedBonusReward().getTitle();
            int count = ((CasesUiState) state.getValue()).getSelectedBonusReward().getCount();
            CaseRarity rarity = ((CasesUiState) state.getValue()).getSelectedBonusReward().getRarity();
            Bitmap bitmap = ((CasesUiState) state.getValue()).getBitmap();
            CasesViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.m(viewModel);
            Object onClose = composer.h();
            // The close callback is a DonateUiLambda built with the view model and 3. It is
            // rebuilt only when composer.m reports a change for the view model or nothing is
            // stored, so the card keeps one instance per view model.
            if (viewModelChanged || onClose == g1.m_2.a_2.a) {
                onClose = new DonateUiLambda(viewModel, 3);
                composer.F(onClose);
            }
            RewardCardKt.RewardCard(title, count, null, rarity, bitmap, 0, (kotlin.jvm.functions.Function0) onClose, composer, 0, 36);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
