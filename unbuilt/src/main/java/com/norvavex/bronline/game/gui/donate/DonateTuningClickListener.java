/*
 * Click callback bound to a BaseFragment and a kind code. Kind 0 casts the fragment to GUIDonate
 * and calls onCloseClick. Any other kind casts it to TuningDialog and calls onSaveClick with the
 * clicked view. A fragment of the wrong type throws ClassCastException on click, not at
 * construction.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;

import com.norvavex.bronline.game.common.BaseFragment;
import com.norvavex.bronline.game.gui.tuning.ui.TuningDialog;

public final class DonateTuningClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public DonateTuningClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GUIDonate.onCloseClick((GUIDonate) fragment);
                return;
            default:
                TuningDialog.onSaveClick((TuningDialog) fragment, view);
                return;
        }
    }
}
