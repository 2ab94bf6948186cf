/*
 * Runnable that returns the first raise-charge attach animation view to full size and full
 * opacity, undoing any scale and fade an animation left on it.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import com.norvavex.bronline.databinding.ElectricChargeBinding;

public final class ResetAnimationOneRunnable implements Runnable {
    public final ElectricChargeBinding binding;

    public ResetAnimationOneRunnable(ElectricChargeBinding electricChargeBinding) {
        this.binding = electricChargeBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ElectricChargeFragment.ElectricChargeCompanion electricChargeCompanion = ElectricChargeFragment.Companion;
        ElectricChargeBinding binding = this.binding;
        // Scale 1.0 on both axes plus alpha 1.0 is the view's unanimated state, so the next
        // animation starts from it.
        binding.btnRaiseChargeAttachAnimationOne.setScaleX(1.0f);
        binding.btnRaiseChargeAttachAnimationOne.setScaleY(1.0f);
        binding.btnRaiseChargeAttachAnimationOne.setAlpha(1.0f);
    }
}
