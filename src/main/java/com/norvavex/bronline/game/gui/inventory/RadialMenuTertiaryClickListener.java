/*
 * Click listener keyed by kind. Kind 0 dismisses the inventory dialog held as target, exactly as
 * the secondary listener does, while any other kind acts on the car radial menu.
 */
package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuCar;

public final class RadialMenuTertiaryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RadialMenuTertiaryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                ((InventoryDialog) obj).dismiss();
                return;
            default: {
                RadialMenuCar fragment = (RadialMenuCar) obj;
                RadialMenuCar.Companion companion = RadialMenuCar.Companion;
                // Unlike the other two radial listeners, this branch calls the static close
                // routine instead of hideMenu, then sends action 16.
                RadialMenuCar.close(fragment);
                fragment.getActionSender().send(16);
                return;
            }
        }
    }
}
