/*
 * Runnable that calls dismiss() on the TuningDialog it was built with, so the dismissal can be
 * passed anywhere a Runnable is accepted.
 */
package com.norvavex.bronline.game.gui.tuning.ui;

public final class DismissDialogRunnable implements Runnable {
    public final TuningDialog owner;

    public DismissDialogRunnable(TuningDialog tuningDialog) {
        this.owner = tuningDialog;
    }

    @Override
    public final void run() {
        int i = TuningDialog.$stable;
        this.owner.dismiss();
    }
}
