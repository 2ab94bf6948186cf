/*
 * On dismissal, calls the static DialogOpeningBox.onDismissed with the DialogOpeningBox given at
 * construction; the DialogInterface argument is not used.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

import android.content.DialogInterface;

public final class TuningDismissListener implements DialogInterface.OnDismissListener {
    public final DialogOpeningBox owner;

    public TuningDismissListener(DialogOpeningBox dialogOpeningBox) {
        this.owner = dialogOpeningBox;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogOpeningBox.onDismissed(this.owner);
    }
}
