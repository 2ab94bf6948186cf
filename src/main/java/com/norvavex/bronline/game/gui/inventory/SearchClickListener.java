/*
 * Click handler that runs the inventory search, giving the static search routine the captured text
 * field and the holder to act on.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;
import android.widget.EditText;

public final class SearchClickListener implements View.OnClickListener {
    public final EditText editText;
    public final InventoryHolder inventoryHolder;

    public SearchClickListener(EditText editText, InventoryHolder inventoryHolder) {
        this.editText = editText;
        this.inventoryHolder = inventoryHolder;
    }

    @Override
    public final void onClick(View view) {
        InventoryHolder.search(this.editText, this.inventoryHolder);
    }
}
