/*
 * Supplier whose selector i picks the result of invoke(): 0 builds a new Matrix, and every other
 * value builds a p3.j from 0L.
 */
package com.norvavex.bronline.game.gui.electric.view;

import android.graphics.Matrix;

public final class MatrixOrEmptySupplier implements kotlin.jvm.functions.Function0 {
    public final int i;

    public MatrixOrEmptySupplier(int i) {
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
            default:
                return new p3.j(0L);
        }
    }
}
