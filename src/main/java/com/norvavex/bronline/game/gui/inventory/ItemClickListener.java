/*
 * Click handler for one inventory slot that forwards the slot's binding, adapter and index to the
 * adapter's static item-click routine.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import com.norvavex.bronline.databinding.InventoryItemBinding;

public final class ItemClickListener implements View.OnClickListener {
    public final InventoryItemBinding binding;
    public final InventoryItemsAdapter owner;
    public final int slotIndex;

    public ItemClickListener(InventoryItemBinding binding, InventoryItemsAdapter owner, int slotIndex) {
        this.binding = binding;
        this.owner = owner;
        // The index is captured at construction and never changed by this class.
        this.slotIndex = slotIndex;
    }

    @Override
    public final void onClick(View view) {
        InventoryItemsAdapter.onItemClick(binding, this.owner, this.slotIndex);
    }
}
