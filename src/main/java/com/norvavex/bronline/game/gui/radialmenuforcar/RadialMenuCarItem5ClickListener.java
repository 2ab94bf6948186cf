/*
 * On click, sends code 5 through the car radial menu's action sender and leaves the menu visible,
 * since it never calls hideMenu.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar;

import android.view.View;

public final class RadialMenuCarItem5ClickListener implements View.OnClickListener {
    public final RadialMenuCar radialMenuCar;

    public RadialMenuCarItem5ClickListener(RadialMenuCar radialMenuCar) {
        this.radialMenuCar = radialMenuCar;
    }

    @Override
    public final void onClick(View view) {
        this.radialMenuCar.getActionSender().send(5);
    }
}
