/*
 * Dismiss listener that ignores which dialog interface fired and forwards the event to the static
 * TuningDialog.onDismissed for the stored owner.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.content.DialogInterface;

public final class TuningDialogDismissListener implements DialogInterface.OnDismissListener {
    public final TuningDialog owner;

    public TuningDialogDismissListener(TuningDialog tuningDialog) {
        this.owner = tuningDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TuningDialog.onDismissed(this.owner);
    }
}
