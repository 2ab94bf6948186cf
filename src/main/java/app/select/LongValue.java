/*
 * Immutable holder wrapping a single long that is fixed when the object is constructed.
 */
package app.select;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
