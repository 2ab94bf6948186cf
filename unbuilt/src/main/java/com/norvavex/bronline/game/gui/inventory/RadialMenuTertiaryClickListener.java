package com.norvavex.bronline.game.gui.inventory;

import android.view.View;

import com.norvavex.bronline.game.gui.radialmenuforcar.RadialMenuForCarFragment;

/**
 * Kind 0 dismisses the dialog. Other kinds call closeMenuAndReset instead of closeMenu, then
 * report button 16.
 */
public final class RadialMenuTertiaryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RadialMenuTertiaryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                ((InventoryDialog) obj).dismiss();
                return;
            default: {
                RadialMenuForCarFragment fragment = (RadialMenuForCarFragment) obj;
                RadialMenuForCarFragment.Companion companion = RadialMenuForCarFragment.Companion;
                // Unlike the two sibling listeners, this path also resets the menu before
                // reporting.
                fragment.closeMenuAndReset();
                fragment.getViewModel().onButtonClick(16);
                return;
            }
        }
    }
}
