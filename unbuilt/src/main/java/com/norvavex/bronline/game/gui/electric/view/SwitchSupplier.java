/*
 * Supplier with three outcomes chosen by selector i: 0 builds a new Matrix, 1 loads the unchecked
 * detail background drawable through k4.b_2 with the game activity's context, and any other value
 * builds a p3.j from 0L.
 */
package com.norvavex.bronline.game.gui.electric.view;

import android.graphics.Matrix;

import com.norvavex.bronline.game.core.JNIActivity;

import app.res.DrawableRes;

public final class SwitchSupplier implements kotlin.jvm.functions.Function0 {
    public final int i;

    public SwitchSupplier(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                {
                    int stable = FindProblemView.$stable;
                    return new Matrix();
                }
            case 1:
                // The drawable is loaded again on every call; this code does not cache it.
                return k4.b_2.getDrawable(JNIActivity.getContext(), DrawableRes.tuning_bg_detail_not_check);
            default:
                return new p3.j(0L);
        }
    }
}
