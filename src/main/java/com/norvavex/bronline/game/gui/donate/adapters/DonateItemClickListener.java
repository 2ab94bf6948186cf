/*
 * Binds a purchase click on a donate item's button to the static
 * DonateItemAdapter.handlePurchaseClick. The row index, amount, button, adapter and item are
 * captured when the listener is built, and each click passes them on unchanged.
 */
package com.norvavex.bronline.game.gui.donate.adapters;

import android.view.View;
import android.widget.Button;

import com.norvavex.bronline.game.gui.donate.data.DonateItem;

public final class DonateItemClickListener implements View.OnClickListener {
    public final int index;
    public final int amount;
    public final Button button;
    public final DonateItemAdapter adapter;
    public final DonateItem item;

    public DonateItemClickListener(int index, int amount, Button button, DonateItemAdapter adapter, DonateItem item) {
        this.adapter = adapter;
        this.index = index;
        this.item = item;
        this.amount = amount;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        DonateItemAdapter.handlePurchaseClick(index, amount, button, adapter, item);
    }
}
