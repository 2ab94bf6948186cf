/*
 * Divides r1_2.n() by a fixed int divisor in float arithmetic and returns the quotient boxed as a
 * Float.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import g1.r1_2;

import kotlin.jvm.functions.Function0;

public final class FractionProvider implements Function0 {
    public final int $divisor;
    public final r1_2 $metrics;

    public FractionProvider(int value, r1_2 metrics) {
        this.$divisor = value;
        this.$metrics = metrics;
    }

    @Override
    public final Object invoke() {
        // Example: 7 / 2 gives 3.5; a zero divisor yields infinity or NaN instead of throwing.
        return Float.valueOf((float) this.$metrics.n() / this.$divisor);
    }
}
