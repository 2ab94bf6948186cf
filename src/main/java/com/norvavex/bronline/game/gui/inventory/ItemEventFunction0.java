/*
 * Maps an item type to a numeric action sent through the inventory view model, clearing the
 * selection after most of them.
 */
package com.norvavex.bronline.game.gui.inventory;

import com.norvavex.bronline.game.gui.inventory.viewmodel.InventoryAndExchangeViewModel;
import inventorydata.ItemTypeSource;

public final class ItemEventFunction0 implements kotlin.jvm.functions.Function0 {
    public final ItemTypeSource itemTypeSource;
    public final InventoryAndExchangeViewModel viewModel;

    public ItemEventFunction0(ItemTypeSource itemTypeSource, InventoryAndExchangeViewModel viewModel) {
        this.itemTypeSource = itemTypeSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int c = this.itemTypeSource.getType();
        InventoryAndExchangeViewModel viewModel = this.viewModel;
        // Types 0 to 4 map to actions 10 to 14 by adding 10, so type 3 sends 13, and each of those
        // resets the selection. Type 5 sends 15 but keeps the selection.
        switch (c) {
            case 0:
                InventoryAndExchangeViewModel.sendAction(viewModel, 10);
                viewModel.resetSelection();
                break;
            case 1:
                InventoryAndExchangeViewModel.sendAction(viewModel, 11);
                viewModel.resetSelection();
                break;
            case 2:
                InventoryAndExchangeViewModel.sendAction(viewModel, 12);
                viewModel.resetSelection();
                break;
            case 3:
                InventoryAndExchangeViewModel.sendAction(viewModel, 13);
                viewModel.resetSelection();
                break;
            case 4:
                InventoryAndExchangeViewModel.sendAction(viewModel, 14);
                viewModel.resetSelection();
                break;
            case 5:
                InventoryAndExchangeViewModel.sendAction(viewModel, 15);
                break;
        }
        // Type 14 has no switch case and is handled separately here, sending 35 and then resetting
        // the selection. Any type outside 0 to 5 and 14 sends nothing.
        if (c == 14) {
            InventoryAndExchangeViewModel.sendAction(viewModel, 35);
            viewModel.resetSelection();
        }
        return kotlin.Unit.INSTANCE;
    }
}
