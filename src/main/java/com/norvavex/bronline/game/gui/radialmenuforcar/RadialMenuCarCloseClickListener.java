/*
 * On click, hands the bound RadialMenuCar to its static close method. The listener holds no state
 * beyond that reference.
 */
package com.norvavex.bronline.game.gui.radialmenuforcar;

import android.view.View;

public final class RadialMenuCarCloseClickListener implements View.OnClickListener {
    public final RadialMenuCar radialMenuCar;

    public RadialMenuCarCloseClickListener(RadialMenuCar radialMenuCar) {
        this.radialMenuCar = radialMenuCar;
    }

    @Override
    public final void onClick(View view) {
        RadialMenuCar.close(this.radialMenuCar);
    }
}
