package com.norvavex.bronline.game.gui.electric.view;

import android.graphics.Matrix;

import com.norvavex.bronline.game.core.JNIActivity;

import kotlin.Unit;
import app.res.DrawableRes;

public final class MatrixDrawableUnitSupplier implements kotlin.jvm.functions.Function0 {
    public final int i;

    public MatrixDrawableUnitSupplier(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives a new Matrix and 1 loads the unchecked detail background. Any other
        // value returns Unit.INSTANCE instead of building an object.
        switch (this.i) {
            case 0:
                {
                    int stable = FindProblemView.$stable;
                    return new Matrix();
                }
            case 1:
                return androidx.core.content.ContextCompat.getDrawable(JNIActivity.getContext(), DrawableRes.tuning_bg_detail_not_check);
            default:
                return Unit.INSTANCE;
        }
    }
}
