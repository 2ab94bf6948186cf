/*
 * Forwards a tapped inventory item, with the position its holder reports at the moment of the
 * click, to a two-argument callback. A null callback makes the click do nothing.
 */
package com.norvavex.bronline.game.gui.inventory.adapters;

import android.view.View;

import com.norvavex.bronline.game.gui.inventory.data.InvItems;

import kotlin.jvm.functions.Function2;

public final class InvItemActionClickListener implements View.OnClickListener {
    public final Function2 action;
    public final InvItems item;
    public final InventoryItemsAdapter.Holder provider;

    public InvItemActionClickListener(Function2 action, InvItems item,
                                      InventoryItemsAdapter.Holder provider) {
        this.action = action;
        this.item = item;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            // The position is read from the holder inside onClick rather than when the listener is
            // built.
            action.invoke(item, provider.getPosition());
        }
    }
}
