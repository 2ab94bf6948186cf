/*
 * Callback taking a Boolean that, when true, starts a TuningActionCoroutine for the stored
 * position on the fragment's TuningActionViewModel; false leaves everything unchanged.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import androidx.lifecycle.ViewModelKt;

import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionCoroutine;
import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningActionViewModel;

public final class ViewModelLaunchCallback implements kotlin.jvm.functions.Function1 {
    public final TuningEditorFragment owner;
    public final int position;

    public ViewModelLaunchCallback(TuningEditorFragment tuningEditorFragment, int i) {
        this.owner = tuningEditorFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            TuningActionViewModel viewModel = this.owner.getActionViewModel();
            viewModel.getClass();
            // Launching in viewModelScope ties the coroutine to the view model, which cancels it
            // when the view model is cleared.
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The block runs on the IO dispatcher with default start, so it is scheduled at once
            // and this call returns before the block finishes.
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TuningActionCoroutine(viewModel, this.position, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
