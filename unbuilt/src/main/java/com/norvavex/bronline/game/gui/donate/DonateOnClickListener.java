package com.norvavex.bronline.game.gui.donate;

import android.view.View;

import com.norvavex.bronline.game.gui.familysystem.FamilySystemFragment;
import com.norvavex.bronline.game.gui.inventory.InventoryFragment;

/**
 * Kind 0 closes the DonateListener, 1 moves a FamilySystemFragment, and any other value forwards
 * to InventoryFragment.
 */
public final class DonateOnClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DonateOnClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DonateListener) this.target).close();
                return;
            case 1: {
                FamilySystemFragment fragment = (FamilySystemFragment) this.target;
                // The page is set before its sub-page, so landing on page 4 always resets the
                // sub-page to 0.
                fragment.setPage(4);
                fragment.setSubPage(0);
                return;
            }
            default:
                InventoryFragment.onButtonClick((InventoryFragment) this.target);
                return;
        }
    }
}
