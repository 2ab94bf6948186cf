/*
 * Click listener that captures a FamilyBindingOwnerHandler and an owner binding and forwards both,
 * handler first, to FamilyBindingOwnerHandler.onGroupClick on each click; the clicked view is not
 * used.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.databinding.FamilyOwnerBinding;

public final class FamilyBindingOwnerClickListener implements View.OnClickListener {
    public final FamilyOwnerBinding binding;
    public final FamilyBindingOwnerHandler handler;

    public FamilyBindingOwnerClickListener(FamilyBindingOwnerHandler familyBindingOwnerHandler, FamilyOwnerBinding familyOwnerBinding) {
        this.handler = familyBindingOwnerHandler;
        this.binding = familyOwnerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FamilyBindingOwnerHandler.onGroupClick(this.handler, this.binding);
    }
}
