/*
 * Click listener that holds a UIComponent and casts it by kind: kind 0 calls
 * FamilyNavigationScreen.onNavigate, and any other kind calls InventoryScreen.openAchievements.
 * The cast must match the component actually passed, or onClick throws ClassCastException; the
 * clicked view is unused.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.common.UIComponent;
import com.norvavex.bronline.game.gui.inventory.InventoryScreen;

public final class FamilyNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final UIComponent target;

    public FamilyNavigationClickListener(int i, UIComponent uIComponent) {
        this.kind = i;
        this.target = uIComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FamilyNavigationScreen.onNavigate((FamilyNavigationScreen) this.target);
                break;
            default:
                InventoryScreen.openAchievements((InventoryScreen) this.target);
                break;
        }
    }
}
