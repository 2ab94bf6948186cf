/*
 * Runnable whose selector i chooses between two deferred UI steps. Selector 0 animates the
 * raise-charge attach button back to normal scale over 500 ms, and any other value asks a
 * TuningScreen to refresh its animation; the target must match that choice.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import com.norvavex.bronline.databinding.ElectricChargeBinding;
import com.norvavex.bronline.game.gui.tuning.TuningScreen;

public final class ButtonAnimationRunnable implements Runnable {
    public final int i;
    public final Object target;

    public ButtonAnimationRunnable(Object target, int i) {
        this.i = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        Object runnable = this.target;
        switch (i) {
            case 0:
                ElectricChargeBinding binding = (ElectricChargeBinding) runnable;
                ElectricChargeFragment.ElectricChargeCompanion electricChargeCompanion = ElectricChargeFragment.Companion;
                // animate() returns a ViewPropertyAnimator that starts by itself, so no start()
                // call follows.
                binding.btnRaiseChargeAttach.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500L);
                return;
            default:
                TuningScreen.refreshAnimation((TuningScreen) runnable);
                return;
        }
    }
}
