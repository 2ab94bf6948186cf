/*
 * Wraps an int array and records its length at construction. It gives the array element-wise
 * equality, a 31-based polynomial hash and a bracketed, comma-separated string form.
 */
package app.util.ints;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int ZERO;
    public final int[] array;
    public final int length;

    static {
        ZERO = 0;
        new ImmutableIntArray(new int[0]);
    }

    /**
     * The array is stored as given, not copied, so later writes by the caller show through in
     * equals, hashCode and toString.
     */
    public ImmutableIntArray(int[] array) {
        int length = array.length;
        this.array = array;
        this.length = length;
    }

    /**
     * Two instances are equal only when their lengths match and every element matches in order.
     * Any other type, including null, is unequal.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableIntArray) {
            ImmutableIntArray immutableIntArray = (ImmutableIntArray) object;
            int i = immutableIntArray.length;
            int i2 = this.length;
            if (i2 == i) {
                for (int i3 = 0; i3 < i2; i3++) {
                    fh.b_2.e(i3, i2);
                    int i4 = this.array[i3];
                    fh.b_2.e(i3, i);
                    if (i4 != immutableIntArray.array[i3]) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at 1 and folds each element as h * 31 + x, with int overflow wrapping. For example,
     * [2, 3] gives (31 + 2) * 31 + 3 = 1026.
     */
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.length; i2++) {
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    public final String toString() {
        int i = this.length;
        if (i == 0) {
            return "[]";
        }
        // Five characters per element is only the starting capacity, and the builder grows as
        // needed. The early return for length 0 matters because values[0] is read unconditionally
        // here.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        int[] values = this.array;
        sb.append(values[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
