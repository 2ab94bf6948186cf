/*
 * One click listener shared by two screens and chosen by kind. Kind 0 casts the target to an
 * inventory dialog and runs its confirm action, while any other kind treats the target as the car
 * radial menu.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuCar;

public final class RadialMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RadialMenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                InventoryDialog.onConfirmClick((InventoryDialog) obj);
                return;
            default: {
                RadialMenuCar fragment = (RadialMenuCar) obj;
                RadialMenuCar.Companion companion = RadialMenuCar.Companion;
                // The menu is hidden before action 14 is sent through the menu's action sender.
                fragment.hideMenu();
                fragment.getActionSender().send(14);
                return;
            }
        }
    }
}
