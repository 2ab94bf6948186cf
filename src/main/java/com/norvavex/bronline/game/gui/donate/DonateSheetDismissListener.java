/*
 * Forwards a dialog dismissal to the static DonateListener.onSheetDismiss with the listener
 * captured at construction; the dismissed DialogInterface is not passed on.
 */
package com.norvavex.bronline.game.gui.donate;

import android.content.DialogInterface;

public final class DonateSheetDismissListener implements DialogInterface.OnDismissListener {
    public final DonateListener listener;

    public DonateSheetDismissListener(DonateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DonateListener.onSheetDismiss(listener);
    }
}
