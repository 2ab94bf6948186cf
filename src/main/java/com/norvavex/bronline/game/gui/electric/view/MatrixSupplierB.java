/*
 * Returns a newly allocated Matrix on every invoke(), so callers never share one instance.
 */
package com.norvavex.bronline.game.gui.electric.view;

import android.graphics.Matrix;

public final class MatrixSupplierB implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        int stable = FindProblemView.$stable;
        return new Matrix();
    }
}
