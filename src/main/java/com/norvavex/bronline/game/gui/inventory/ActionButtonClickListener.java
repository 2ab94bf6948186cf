/*
 * Click handler that closes the inventory through its InventoryHolder, whichever view was clicked.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {

    public ActionButtonClickListener(InventoryHolder inventoryHolder) {
        this.inventoryHolder = inventoryHolder;
    }

    public final InventoryHolder inventoryHolder;

    @Override
    public final void onClick(View view) {
        inventoryHolder.close();
    }
}
