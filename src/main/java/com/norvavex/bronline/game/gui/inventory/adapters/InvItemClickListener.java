/*
 * Passes a tapped trunk item, with its holder's position, to a two-argument callback when the row
 * is clicked. Nothing happens if no callback was given.
 */
package com.norvavex.bronline.game.gui.inventory.adapters;

import android.view.View;

import com.norvavex.bronline.game.gui.inventory.data.InvItems;

import kotlin.jvm.functions.Function2;

public final class InvItemClickListener implements View.OnClickListener {
    public final Function2 action;
    public final InvItems item;
    public final TrunkItemsAdapter.Holder provider;

    public InvItemClickListener(Function2 action, InvItems item,
                                TrunkItemsAdapter.Holder provider) {
        this.action = action;
        this.item = item;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        if (action != null) {
            // provider.getPosition() is called at click time, so the value is whatever the holder
            // reports at that moment.
            action.invoke(item, provider.getPosition());
        }
    }
}
