/*
 * Returns, on every invoke, numerator divided by denominator as a boxed Float, recomputed from the
 * two final ints.
 */
package app.progress;

import kotlin.jvm.functions.Function0;

public final class RatioFloatB implements Function0 {
    public final int numerator;
    public final int denominator;

    public RatioFloatB(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        // The float cast precedes the division, so 1 and 2 give 0.5; 0 and 0 give NaN, and 5 and 0
        // give Infinity.
        return Float.valueOf((float) this.numerator / this.denominator);
    }
}
