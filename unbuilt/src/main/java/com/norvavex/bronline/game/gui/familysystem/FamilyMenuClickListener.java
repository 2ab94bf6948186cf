/*
 * Click listener that selects by kind among a FamilyBindingHelper, a FractionsScreen that also
 * receives the clicked view, and a RadialMenuForCar. Any kind other than 0 or 1 takes the menu
 * branch, so the target must then be a RadialMenuForCar.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.gui.fractions.FractionsScreen;
import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuForCar;

public final class FamilyMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyMenuClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FamilyBindingHelper.onBindingClick((FamilyBindingHelper) this.target);
                break;
            case 1:
                FractionsScreen.onSummaryClick((FractionsScreen) this.target, view);
                break;
            default:
                RadialMenuForCar menu = (RadialMenuForCar) this.target;
                RadialMenuForCar.Companion companion = RadialMenuForCar.Companion;
                // The menu is opened before action code 17 is sent to its view model.
                menu.openMenu();
                menu.getViewModel().dispatch(17);
                break;
        }
    }
}
