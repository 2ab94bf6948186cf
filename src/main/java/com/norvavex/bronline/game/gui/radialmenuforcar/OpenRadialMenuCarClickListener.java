/*
 * On click, resets the car radial menu's state and then sends code 19 through its action sender.
 * The reset always runs before the send.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar;

import android.view.View;

public final class OpenRadialMenuCarClickListener implements View.OnClickListener {
    public final RadialMenuCar radialMenuCar;

    public OpenRadialMenuCarClickListener(RadialMenuCar radialMenuCar) {
        this.radialMenuCar = radialMenuCar;
    }

    @Override
    public final void onClick(View view) {
        RadialMenuCar menu = this.radialMenuCar;
        menu.resetState();
        menu.getActionSender().send(19);
    }
}
