/*
 * Click listener whose kind picks one of three targets: a FamilyShopScreen to refresh, a
 * RadialMenuForCar to close, or a TuningColorsListFragment to advance.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuForCar;
import com.norvavex.bronline.game.gui.tuning.ui.TuningColorsListFragment;

public final class FamilyDispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyDispatchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                FamilyShopScreen.refresh((FamilyShopScreen) this.target);
                break;
            case 1:
                RadialMenuForCar menu = (RadialMenuForCar) this.target;
                RadialMenuForCar.Companion companion = RadialMenuForCar.Companion;
                // The menu is closed before action code 13 is sent to its view model.
                menu.closeMenu();
                menu.getViewModel().dispatch(13);
                break;
            default:
                TuningColorsListFragment fragment = (TuningColorsListFragment) this.target;
                // Disabling the clicked view first stops repeat taps until something enables it
                // again, and then step 8 is set on the view model.
                it.setEnabled(false);
                fragment.getViewModel().setStep(8);
                break;
        }
    }
}
