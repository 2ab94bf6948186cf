/*
 * Yields the int state's value divided by 100, then by a fixed divisor, using integer division at
 * both steps.
 */
package com.norvavex.bronline.game.ui.minigameshelper;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class DividedSizeProvider implements Function0 {
    public final int $divisor;
    public final MutableIntState $metrics;

    public DividedSizeProvider(int value, MutableIntState scaleFactors) {
        this.$divisor = value;
        this.$metrics = scaleFactors;
    }

    @Override
    public final Object invoke() {
        // Example: 1080 gives 10, then 3 for divisor 3; a divisor of 0 throws ArithmeticException.
        return Integer.valueOf((this.$metrics.getIntValue() / 100) / this.$divisor);
    }
}
