/*
 * Single-argument callback whose behavior is picked by kind. Kind 0 treats the target as a
 * TuningEditorFragment and, on a true argument, sets and announces the notification selection for
 * index as ToggleSelectionCallback does. Any other kind treats the target as a two-argument
 * function and passes it the index with the received Bitmap.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.gui.tuning.viewmodel.TuningNotificationViewModel;

public final class TuningBitmapCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Parameter order is index, kind, target, which differs from the field order.
     */
    public TuningBitmapCallback(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    TuningEditorFragment fragment = (TuningEditorFragment) target;
                    if ((Boolean) obj) {
                        TuningNotificationViewModel viewModel = fragment.getNotificationViewModel();
                        int i = TuningNotificationViewModel.$stable;
                        viewModel.setSelection(index, -1);
                        viewModel.notifySelectionChanged();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.functions.Function2 action = (kotlin.jvm.functions.Function2) target;
                    Bitmap result = (Bitmap) obj;
                    // The int index is boxed to an Integer before it is handed to the function.
                    action.invoke(index, result);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
