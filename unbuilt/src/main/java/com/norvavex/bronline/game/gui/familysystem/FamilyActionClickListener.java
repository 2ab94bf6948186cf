/*
 * Click listener with two actions: kind 0 treats the target as a FamilyActionHandler and calls
 * onActionClick, while any other kind casts it to GUISocialInteraction and calls onInitClick; the
 * clicked view is ignored.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.gui.socialaction.GUISocialInteraction;

public final class FamilyActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FamilyActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FamilyActionHandler.onActionClick((FamilyActionHandler) this.target);
                break;
            default:
                ((GUISocialInteraction) this.target).onInitClick();
                break;
        }
    }
}
