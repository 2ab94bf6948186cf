/*
 * Click listener with two actions: kind 0 calls FamilyFuelScreen.onFuelClick on the target, and
 * any other kind treats the target as a FuelFillDialog and passes it, with the clicked view, to
 * onRefillClick; a mismatched target throws ClassCastException.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.gui.fuelfill.FuelFillDialog;

public final class FamilyFuelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyFuelClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FamilyFuelScreen.onFuelClick((FamilyFuelScreen) this.target);
                break;
            default:
                FuelFillDialog.onRefillClick((FuelFillDialog) this.target, view);
                break;
        }
    }
}
