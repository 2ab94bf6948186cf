package com.norvavex.bronline.game.gui.inventory;

import inventorydata.ItemTypeSource;

/**
 * Turns the item type into an action code. Types 0 to 4 send 10 to 14 and reset the selection.
 */
public final class ItemEventFunction0 implements kotlin.jvm.functions.Function0 {
    public final ItemTypeSource itemTypeSource;
    public final InventoryViewModel viewModel;

    public ItemEventFunction0(ItemTypeSource itemTypeSource, InventoryViewModel viewModel) {
        this.itemTypeSource = itemTypeSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int c = this.itemTypeSource.getType();
        InventoryViewModel viewModel = this.viewModel;
        switch (c) {
            case 0:
                InventoryViewModel.sendAction(viewModel, 10);
                viewModel.resetSelection();
                break;
            case 1:
                InventoryViewModel.sendAction(viewModel, 11);
                viewModel.resetSelection();
                break;
            case 2:
                InventoryViewModel.sendAction(viewModel, 12);
                viewModel.resetSelection();
                break;
            case 3:
                InventoryViewModel.sendAction(viewModel, 13);
                viewModel.resetSelection();
                break;
            case 4:
                InventoryViewModel.sendAction(viewModel, 14);
                viewModel.resetSelection();
                break;
            case 5:
                // Type 5 sends 15 but leaves the selection as it is.
                InventoryViewModel.sendAction(viewModel, 15);
                break;
        }
        // Type 14 is handled outside the switch; any type not listed sends nothing.
        if (c == 14) {
            InventoryViewModel.sendAction(viewModel, 35);
            viewModel.resetSelection();
        }
        return kotlin.Unit.INSTANCE;
    }
}
