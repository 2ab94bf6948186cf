/*
 * Runnable that returns the second raise-charge attach animation view to full size and full
 * opacity, undoing any scale and fade an animation left on it.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import com.norvavex.bronline.databinding.ElectricChargeBinding;

public final class ResetAnimationTwoRunnable implements Runnable {
    public final ElectricChargeBinding binding;

    public ResetAnimationTwoRunnable(ElectricChargeBinding electricChargeBinding) {
        this.binding = electricChargeBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ElectricChargeFragment.ElectricChargeCompanion electricChargeCompanion = ElectricChargeFragment.Companion;
        ElectricChargeBinding binding = this.binding;
        // Scale 1.0 on both axes plus alpha 1.0 is the view's unanimated state, so the next
        // animation starts from it.
        binding.btnRaiseChargeAttachAnimationTwo.setScaleX(1.0f);
        binding.btnRaiseChargeAttachAnimationTwo.setScaleY(1.0f);
        binding.btnRaiseChargeAttachAnimationTwo.setAlpha(1.0f);
    }
}
