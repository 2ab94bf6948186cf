/*
 * Click listener shared by two screens and chosen by kind. Kind 0 dismisses the inventory dialog
 * held as target, and any other kind casts the target to the car radial menu.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuCar;

public final class RadialMenuSecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RadialMenuSecondaryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((InventoryDialog) obj).dismiss();
                return;
            default: {
                RadialMenuCar fragment = (RadialMenuCar) obj;
                RadialMenuCar.Companion companion = RadialMenuCar.Companion;
                // Hides the menu first, then sends action 15, the value this listener uses where
                // the primary listener sends 14.
                fragment.hideMenu();
                fragment.getActionSender().send(15);
                return;
            }
        }
    }
}
