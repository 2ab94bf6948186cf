/*
 * Forwards a dialog dismissal to the static DonateListener.onFragmentDismiss, passing the listener
 * captured at construction; the DialogInterface argument is not forwarded.
 */
package com.norvavex.bronline.game.gui.donate;

import android.content.DialogInterface;

public final class DonateFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final DonateListener listener;

    public DonateFragmentDismissListener(DonateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DonateListener.onFragmentDismiss(listener);
    }
}
