/*
 * Each invoke returns the stored factor times -300 as a boxed Float, so a factor of 2 yields
 * -600.0.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class NegativeOffset300Action implements kotlin.jvm.functions.Function0 {
    public final float factor;

    public NegativeOffset300Action(float factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.factor * (-300.0f));
    }
}
