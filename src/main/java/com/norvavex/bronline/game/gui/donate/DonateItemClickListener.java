/*
 * Binds one DonateItemInfo to a click: each tap calls the static DonateListener.onItemClick with
 * the listener and that info, both fixed at construction, whichever view was tapped.
 */
package com.norvavex.bronline.game.gui.donate;

import android.view.View;

import donation.DonateItemInfo;

public final class DonateItemClickListener implements View.OnClickListener {
    public final DonateListener listener;
    public final DonateItemInfo info;

    public DonateItemClickListener(DonateListener listener, DonateItemInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        DonateListener.onItemClick(listener, info);
    }
}
