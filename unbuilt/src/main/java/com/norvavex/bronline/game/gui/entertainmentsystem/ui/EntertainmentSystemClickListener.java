/*
 * Click listener that serves three fragments: kind selects the action, and target is the fragment
 * that action works on.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.ui;

import android.view.View;

import com.norvavex.bronline.game.common.BaseFragment;
import com.norvavex.bronline.game.gui.inventory.GUICarsTrunkOrCloset;
import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuForCar;

public final class EntertainmentSystemClickListener implements View.OnClickListener {
    // Selects which of the shared click actions runs on the target
    public final int kind;
    public final BaseFragment target;

    public EntertainmentSystemClickListener(BaseFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 closes an EntertainmentSystemFragment, kind 1 runs the add-cloth handler of
        // GUICarsTrunkOrCloset, and any other value casts the target to RadialMenuForCar; a target
        // of the wrong class throws ClassCastException.
        switch (this.kind) {
            case 0:
                EntertainmentSystemFragment.onCloseClick((EntertainmentSystemFragment) this.target);
                break;
            case 1:
                GUICarsTrunkOrCloset.onAddClothClick((GUICarsTrunkOrCloset) this.target);
                break;
            default:
                RadialMenuForCar menu = (RadialMenuForCar) this.target;
                RadialMenuForCar.Companion companion = RadialMenuForCar.Companion;
                // Sends action code 2 to the radial menu's view model without opening or closing
                // the menu.
                menu.getViewModel().dispatch(2);
                break;
        }
    }
}
