/*
 * Forwards a dialog dismissal to the static DonateListener.onItemDismiss, passing the captured
 * DonateItem first and the listener second; the DialogInterface argument is dropped, so the
 * handler sees only the item bound here.
 */
package com.norvavex.bronline.game.gui.donate;

import android.content.DialogInterface;

import com.norvavex.bronline.game.gui.donate.data.DonateItem;

public final class DonateItemDismissListener implements DialogInterface.OnDismissListener {
    public final DonateItem item;
    public final DonateListener listener;

    public DonateItemDismissListener(DonateItem item, DonateListener listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DonateListener.onItemDismiss(item, listener);
    }
}
