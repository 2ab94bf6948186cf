/*
 * Reports, as a boxed Boolean, whether an element is visible and its animated fraction has reached
 * exactly 1.0.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.jvm.functions.Function0;

public final class FractionAtFullCheck implements Function0 {
    public final boolean isVisible;
    public final float animatedFraction;

    public FractionAtFullCheck(float animatedFraction, boolean isVisible) {
        this.isVisible = isVisible;
        this.animatedFraction = animatedFraction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The float comparison is exact, so 0.9999f still yields false, and a hidden element
        // yields false even at 1.0f.
        return Boolean.valueOf(this.isVisible && this.animatedFraction == 1.0f);
    }
}
