/*
 * On click, hides the car radial menu and then sends code 11 through its action sender. The hide
 * always comes before the send.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar;

import android.view.View;

public final class RadialMenuCarItem11ClickListener implements View.OnClickListener {
    public final RadialMenuCar radialMenuCar;

    public RadialMenuCarItem11ClickListener(RadialMenuCar radialMenuCar) {
        this.radialMenuCar = radialMenuCar;
    }

    @Override
    public final void onClick(View view) {
        RadialMenuCar menu = this.radialMenuCar;
        menu.hideMenu();
        menu.getActionSender().send(11);
    }
}
