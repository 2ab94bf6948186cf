/*
 * Runnable whose selector i chooses the deferred step: 0 shrinks an image view to 80% scale over
 * 500 ms, and any other value passes the target to r2_2.a.
 */
package com.norvavex.bronline.game.gui.electric.ui;

import androidx.appcompat.widget.AppCompatImageView;

import io.appmetrica.analytics.impl.r2_2;

public final class ViewAnimationRunnable implements Runnable {
    public final int i;
    public final Object target;

    public ViewAnimationRunnable(Object target, int i) {
        this.i = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        Object runnable = this.target;
        switch (i) {
            case 0:
                // For selector 0 the target must be an AppCompatImageView, or the cast fails when
                // the runnable runs.
                AppCompatImageView imageView = (AppCompatImageView) runnable;
                ElectricChargeFragment.ElectricChargeCompanion electricChargeCompanion = ElectricChargeFragment.Companion;
                imageView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(500L);
                return;
            default:
                r2_2.a((r2_2) runnable);
                return;
        }
    }
}
