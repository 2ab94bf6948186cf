/*
 * Click listener that serves two fragments, with selector i choosing the route. Selector 0 passes
 * the click and the clicked view to ElectricChargeFragment.onAttachClick. Any other value starts
 * the tutorial click task on the TutorialHintsFragment's view model. The stored fragment must be
 * the type the selector expects, or the cast fails on click.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import android.view.View;

import com.norvavex.bronline.game.common.BaseFragment2;
import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.tutorialhints.OnClickTaskSuspendLambda;
import com.norvavex.bronline.game.gui.tutorialhints.TutorialHintsFragment;
import com.norvavex.bronline.game.gui.tutorialhints.TutorialViewModel;

public final class ClickDispatcher implements View.OnClickListener {
    public final int i;
    public final BaseFragment2 fragment;

    public ClickDispatcher(BaseFragment2 fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.i;
        BaseFragment2 baseFragment2 = this.fragment;
        switch (i) {
            case 0:
                ElectricChargeFragment.onAttachClick((ElectricChargeFragment) baseFragment2, view);
                return;
            default:
                TutorialHintsFragment tutorialHintsFragment = (TutorialHintsFragment) baseFragment2;
                TutorialHintsFragment.TutorialHintsCompanion tutorialHintsCompanion = TutorialHintsFragment.Companion;
                TutorialViewModel tutorialViewModel = tutorialHintsFragment.getTutorialViewModel();
                // Each click builds a new task object bound to the view model and hands it to
                // CoroutineExtensions.launch with that same view model.
                CoroutineExtensions.launch(tutorialViewModel, new OnClickTaskSuspendLambda(tutorialViewModel, null));
                return;
        }
    }
}
