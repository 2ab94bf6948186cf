/*
 * Each invoke returns the stored factor times -1000 as a boxed Float, so a factor of 0.5 yields
 * -500.0.
 */
package com.norvavex.bronline.game.ui.cases.ui;

public final class NegativeOffset1000Action implements kotlin.jvm.functions.Function0 {
    public final float factor;

    public NegativeOffset1000Action(float factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.factor * (-1000.0f));
    }
}
