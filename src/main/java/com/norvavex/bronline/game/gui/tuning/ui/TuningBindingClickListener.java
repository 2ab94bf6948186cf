/*
 * Click listener that ignores the clicked view and hands its stored TuningBinding and
 * DialogOpeningBox to the static DialogOpeningBox.onCardClick, so the handler works on the binding
 * captured when the listener was created.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.view.View;

import com.norvavex.bronline.databinding.TuningBinding;

public final class TuningBindingClickListener implements View.OnClickListener {
    public final DialogOpeningBox owner;
    public final TuningBinding tuningBinding;

    public TuningBindingClickListener(TuningBinding tuningBinding, DialogOpeningBox dialogOpeningBox) {
        this.owner = dialogOpeningBox;
        this.tuningBinding = tuningBinding;
    }

    @Override
    public final void onClick(View view) {
        DialogOpeningBox owner = this.owner;
        DialogOpeningBox.onCardClick(this.tuningBinding, owner);
    }
}
