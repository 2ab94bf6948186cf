/*
 * Secondary click handler for one inventory slot. It passes the slot's binding, adapter and
 * captured index to the adapter's static secondary-click routine, mirroring the primary handler
 * but calling a separate entry point.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import com.norvavex.bronline.databinding.InventoryItemBinding;

public final class ItemSecondaryClickListener implements View.OnClickListener {
    public final InventoryItemBinding binding;
    public final InventoryItemsAdapter owner;
    public final int slotIndex;

    public ItemSecondaryClickListener(InventoryItemBinding binding, InventoryItemsAdapter owner, int slotIndex) {
        this.binding = binding;
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    @Override
    public final void onClick(View view) {
        InventoryItemsAdapter.onItemSecondaryClick(this.binding, this.owner, this.slotIndex);
    }
}
