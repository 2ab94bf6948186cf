/*
 * Clears the TalmeTix preview task by setting it to null on the fragment's main view model
 * whenever the dialog it listens to is dismissed.
 */
package com.norvavex.bronline.game.gui.talmetix;

import android.content.DialogInterface;

public final class TalmeTixDismissListener implements DialogInterface.OnDismissListener{

    public final TalmeTixFragment screen;

    public TalmeTixDismissListener(TalmeTixFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        screen.getTalmeTixMainViewModel().setPreviewTask(null);
    }
}
