/*
 * Callback taking a Boolean. When it is true, it sets the selection in the fragment's
 * TuningNotificationViewModel for the stored position, with -1 as the second argument, then calls
 * notifySelectionChanged; false does nothing.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningNotificationViewModel;

public final class ToggleSelectionCallback implements kotlin.jvm.functions.Function1 {
    public final TuningEditorFragment owner;
    public final int position;

    public ToggleSelectionCallback(TuningEditorFragment bannerItemRow, int i) {
        this.owner = bannerItemRow;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException.
        if ((Boolean) obj) {
            TuningNotificationViewModel viewModel = this.owner.getNotificationViewModel();
            int i = TuningNotificationViewModel.$stable;
            viewModel.setSelection(this.position, -1);
            viewModel.notifySelectionChanged();
        }
        return kotlin.Unit.INSTANCE;
    }
}
