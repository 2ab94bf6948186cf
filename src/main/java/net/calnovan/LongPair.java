/*
 * Immutable pair of two long values, each set once by the constructor.
 */
package net.calnovan;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, int unused, long second) {
        this.first = first;
        this.second = second;
    }
}
