/*
 * On click, hides the car radial menu and then sends code 9 through its action sender, in that
 * order, as the item 11 listener does.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar;

import android.view.View;

public final class RadialMenuCarItem9ClickListener implements View.OnClickListener {
    public final RadialMenuCar radialMenuCar;

    public RadialMenuCarItem9ClickListener(RadialMenuCar radialMenuCar) {
        this.radialMenuCar = radialMenuCar;
    }

    @Override
    public final void onClick(View view) {
        RadialMenuCar menu = this.radialMenuCar;
        menu.hideMenu();
        menu.getActionSender().send(9);
    }
}
