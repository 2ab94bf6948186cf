/*
 * Converts an amount in micros to minor units by dividing by 10,000. It rejects any input that is
 * not an exact multiple of 10,000 or whose result does not fit in an int.
 */
package com.norvavex.bronline.game.core.utils.payment;

public final class AmountUtils {

    private static final double GOOGLE_MICROS_PER_MAJOR_UNIT = 1E06;
    private static final int GOOGLE_MICROS_SCALE = 6;
    private static final long MICROS_PER_MINOR_UNIT = 10_000L;
    private static final int RUSTORE_MINOR_UNITS_PER_RUBLE = 100;

    public static int microsToMinorUnits(long micros){
        // Example: 1,990,000 micros gives 199, while 1,995,000 leaves a remainder of 5,000 and
        // throws IllegalArgumentException. A negative exact multiple passes, because Java's
        // remainder is then zero.
        if ((micros % MICROS_PER_MINOR_UNIT) != 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long minorUnits = micros / MICROS_PER_MINOR_UNIT;

        if (minorUnits < Integer.MIN_VALUE || minorUnits > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        return (int) minorUnits;
    }
}
