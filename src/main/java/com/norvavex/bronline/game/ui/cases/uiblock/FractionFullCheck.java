/*
 * Returns a boxed Boolean that is true only when the element is visible and its animated fraction
 * equals 1.0.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import kotlin.jvm.functions.Function0;

public final class FractionFullCheck implements Function0 {
    public final boolean isVisible;
    public final float animatedFraction;

    public FractionFullCheck(float animatedFraction, boolean isVisible) {
        this.isVisible = isVisible;
        this.animatedFraction = animatedFraction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Exact equality: a fraction of 0.999f gives false; with isVisible false the fraction is
        // not consulted at all.
        return Boolean.valueOf(this.isVisible && this.animatedFraction == 1.0f);
    }
}
