/*
 * Supplier whose selector i picks what invoke() builds: a new Matrix, or the checked detail
 * background drawable loaded with the game activity's context.
 */
package com.norvavex.bronline.game.gui.electric.view;

import android.graphics.Matrix;

import com.norvavex.bronline.game.core.JNIActivity;

import app.res.DrawableRes;

public final class CheckDrawableSupplier implements kotlin.jvm.functions.Function0 {
    public final int i;

    public CheckDrawableSupplier(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 yields a fresh Matrix; every other value, not just 1, loads the drawable.
        switch (this.i) {
            case 0:
                {
                    int stable = FindProblemView.$stable;
                    return new Matrix();
                }
            default:
                return androidx.core.content.ContextCompat.getDrawable(JNIActivity.getContext(), DrawableRes.tuning_bg_detail_check);
        }
    }
}
