package com.norvavex.bronline.game.gui.donate;

import android.view.View;

import com.norvavex.bronline.game.gui.familysystem.FamilyPanelFragment;
import com.norvavex.bronline.game.gui.tuning.ui.TuningEditorFragment;

/**
 * Kind 0 closes the DonateListener, 1 forwards to FamilyPanelFragment, and any other value opens
 * tuning page 5.
 */
public final class DonateActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DonateActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DonateListener) this.target).close();
                return;
            case 1:
                FamilyPanelFragment.onButtonClick((FamilyPanelFragment) this.target, view);
                return;
            default: {
                TuningEditorFragment fragment = (TuningEditorFragment) this.target;
                // The view is disabled before the page switch so repeat taps on it are ignored.
                // Nothing here enables it again.
                view.setEnabled(false);
                fragment.getController().setPage(5);
                return;
            }
        }
    }
}
