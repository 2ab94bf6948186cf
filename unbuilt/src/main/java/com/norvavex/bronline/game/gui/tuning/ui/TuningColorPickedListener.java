/*
 * Color-picker callback that forwards every picked color to the static
 * TuningEditorFragment.onColorPicked for its fragment, ignoring fromUser, so user and programmatic
 * picks are handled alike.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import com.norvavex.bronline.game.common.colorpickerview.PickedColor;

public final class TuningColorPickedListener implements nb.a_2 {
    public final TuningEditorFragment owner;

    public TuningColorPickedListener(TuningEditorFragment tuningEditorFragment) {
        this.owner = tuningEditorFragment;
    }

    @Override
    public final void a(PickedColor pickedColor, boolean fromUser) {
        TuningEditorFragment.onColorPicked(this.owner, pickedColor);
    }
}
