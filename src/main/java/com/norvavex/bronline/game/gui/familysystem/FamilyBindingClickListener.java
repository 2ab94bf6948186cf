/*
 * Click listener for the family screen that captures a view binding and a FamilyBindingHelper, and
 * on every click hands both to FamilyBindingHelper.onHeaderClick; the clicked view itself is
 * ignored.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.databinding.FamilyScreenBinding;

public final class FamilyBindingClickListener implements View.OnClickListener {
    public final FamilyScreenBinding binding;
    public final FamilyBindingHelper helper;

    public FamilyBindingClickListener(FamilyScreenBinding familyScreenBinding, FamilyBindingHelper familyBindingHelper) {
        this.binding = familyScreenBinding;
        this.helper = familyBindingHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FamilyBindingHelper.onHeaderClick(this.binding, this.helper);
    }
}
