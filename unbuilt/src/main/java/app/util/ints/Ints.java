/*
 * Static int helpers. asList presents a varargs array as a fixed-size List<Integer> through
 * IntArrayAsList, and toArray copies values back out, taking a direct range copy when it is given
 * such a view. The remaining helpers convert from a long, four bytes or decimal text.
 * IntArrayAsList reads and writes its backing array between start (inclusive) and end (exclusive),
 * so set writes through to the caller's array and subList shares that array. tryParse reads
 * Longs.HexDigitTable to turn characters into digit values.
 */
package app.util.ints;

import androidx.datastore.preferences.protobuf.g_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class Ints extends g_2 {
    public static List<Integer> asList(int... numbers) {
        // Empty input returns the shared Collections.EMPTY_LIST. This keeps every view built in
        // this file non-empty, which is what lets IntArrayAsList.isEmpty return false and toString
        // read the first element unconditionally.
        if (numbers.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntArrayAsList(0, numbers.length, numbers);
    }

    /**
     * Narrows the value and compares it back. 5L stays 5, but 1L << 32 narrows to 0, so the
     * comparison is false, and that false is passed to fh.b_2.c with the out-of-range message.
     */
    public static int checkedCast(long value) {
        int i = (int) value;
        fh.b_2.c(value, i == value, "Out of range: %s");
        return i;
    }

    /**
     * Joins four bytes in big-endian order. Masking with 255 stops sign extension in the lower
     * three bytes, while b needs no mask because its extra sign bits shift out. For example, 0x12,
     * 0x34, 0x56, 0x78 gives 0x12345678, and (byte) 0xFF, 0, 0, 0 gives -16777216.
     */
    public static int fromBytes(byte b, byte b2, byte b3, byte b4) {
        return (b << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    /**
     * Clamps instead of wrapping. 3000000000L returns Integer.MAX_VALUE, -3000000000L returns
     * Integer.MIN_VALUE, and any in-range value is cast unchanged.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] toArray(Collection<? extends Number> collection) {
        // A view built by asList or subList is copied straight from its backing range, so no
        // boxing or unboxing takes place.
        if (collection instanceof IntArrayAsList) {
            IntArrayAsList intArrayAsList = (IntArrayAsList) collection;
            return Arrays.copyOfRange(intArrayAsList.array, intArrayAsList.start, intArrayAsList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // A null element throws NullPointerException here. Non-Integer numbers go through
            // intValue, so a Double 2.9 becomes 2.
            obj.getClass();
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }

    /**
     * Accepts an optional leading minus followed only by decimal digits. It returns null for empty
     * text, a lone "-", a leading "+", whitespace, any non-digit or a value outside int range. The
     * input is dereferenced first, so null text throws NullPointerException.
     */
    public static Integer tryParse(String str) {
        str.getClass();
        Long result = null;
        if (!str.isEmpty()) {
            int i = str.charAt(0) == '-' ? 1 : 0;
            if (i != str.length()) {
                int i2 = i + 1;
                char first = str.charAt(i);
                // Characters at code 128 and above skip the table. Letters map to 10 and above in
                // it, so the b < 10 test rejects them.
                byte b = first < 128 ? Longs.HexDigitTable.digitValues[first] : -1;
                if (b >= 0 && b < 10) {
                    // Accumulates negatively so that Long.MIN_VALUE can be represented.
                    long j = -b;
                    // j2 is the smallest value that can still be multiplied by 10 without passing
                    // Long.MIN_VALUE. Once j drops below it, the loop stops and the result stays
                    // null.
                    long j2 = Long.MIN_VALUE / 10;
                    while (true) {
                        if (i2 >= str.length()) {
                            // At the end of the text, a negative input returns j as it is. A
                            // positive input returns -j, except when j is Long.MIN_VALUE, whose
                            // negation does not fit, so result stays null.
                            if (i != 0) {
                                result = Long.valueOf(j);
                            } else if (j != Long.MIN_VALUE) {
                                result = Long.valueOf(-j);
                            }
                            break;
                        }
                        char next = str.charAt(i2);
                        byte b2 = next < 128 ? Longs.HexDigitTable.digitValues[next] : -1;
                        if (b2 < 0 || b2 >= 10 || j < j2) {
                            break;
                        }
                        long j3 = j * 10;
                        // Checks that j * 10 - b2 cannot go below Long.MIN_VALUE before
                        // subtracting. For example, "-123" builds -1, then -12, then -123, and
                        // returns -123.
                        if (j3 < Long.MIN_VALUE + b2) {
                            break;
                        }
                        j = j3 - b2;
                        i2++;
                    }
                }
            }
        }
        // The long result is kept only if it survives narrowing to int. "2147483648" parses as a
        // long but fails here and yields null, while "-2147483648" passes.
        if (result == null || result.longValue() != result.intValue()) {
            return null;
        }
        return Integer.valueOf(result.intValue());
    }

    protected Ints() {
        super(0);
    }

    /**
     * Fixed-size List<Integer> view over array[start, end), in which list index i maps to
     * array[start + i]. set is supported, but add and remove keep AbstractList's behaviour of
     * throwing UnsupportedOperationException.
     */
    public static final class IntArrayAsList extends AbstractList implements RandomAccess, Serializable {
        public final int[] array;
        public final int end;
        public final int start;

        public IntArrayAsList(int i, int i2, int[] values) {
            this.array = values;
            this.start = i;
            this.end = i2;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public final boolean contains(Object obj) {
            // Arguments that are not Integer, including Long values and null, are never found.
            // Otherwise the range is scanned linearly.
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                int i = -1;
                int i2 = this.start;
                while (true) {
                    if (i2 >= this.end) {
                        i2 = -1;
                        break;
                    }
                    if (this.array[i2] == value) {
                        break;
                    }
                    i2++;
                }
                if (i2 != -1) {
                    i = i2;
                }
                if (i != -1) {
                    return true;
                }
            }
            return false;
        }

        @Override // java.util.AbstractList, java.util.Collection, java.util.List
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other kind of list falls back to AbstractList's element-by-element comparison.
            // Two views compare their ranges directly without boxing, so asList(1, 2,
            // 3).subList(1, 3) equals asList(2, 3).
            if (!(obj instanceof IntArrayAsList)) {
                return super.equals(obj);
            }
            IntArrayAsList intArrayAsList = (IntArrayAsList) obj;
            int size = size();
            if (intArrayAsList.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != intArrayAsList.array[intArrayAsList.start + i]) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.AbstractList, java.util.List
        public final Object get(int i) {
            // fh.b_2.e is given the index and size before the read. The start + i offset maps the
            // list index onto the shared array.
            fh.b_2.e(i, size());
            return Integer.valueOf(this.array[this.start + i]);
        }

        @Override // java.util.AbstractList, java.util.List
        public final int hashCode() {
            // Uses the same 31-based fold as List.hashCode over the range, so it agrees with equal
            // lists of boxed Integers. For example, [2, 3] gives 1026.
            int i = 1;
            for (int i2 = this.start; i2 < this.end; i2++) {
                i = (i * 31) + this.array[i2];
            }
            return i;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public final int indexOf(Object obj) {
            if (!(obj instanceof Integer)) {
                return -1;
            }
            int value = ((Integer) obj).intValue();
            int i = -1;
            int i2 = this.start;
            while (true) {
                if (i2 >= this.end) {
                    i2 = -1;
                    break;
                }
                if (this.array[i2] == value) {
                    break;
                }
                i2++;
            }
            // Converts the matching array position back to a list index. With start 2 and a match
            // at array index 5, the result is 3.
            if (i2 >= 0) {
                i = i2 - this.start;
            }
            return i;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public final boolean isEmpty() {
            // This file never builds an empty view, because asList and subList return EMPTY_LIST
            // for empty ranges.
            return false;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public final int lastIndexOf(Object obj) {
            if (!(obj instanceof Integer)) {
                return -1;
            }
            int value = ((Integer) obj).intValue();
            int i = -1;
            // Scans from end - 1 down to start, so the last match is the one returned.
            int i2 = this.end - 1;
            while (true) {
                if (i2 < this.start) {
                    i2 = -1;
                    break;
                }
                if (this.array[i2] == value) {
                    break;
                }
                i2--;
            }
            if (i2 >= 0) {
                i = i2 - this.start;
            }
            return i;
        }

        @Override // java.util.AbstractList, java.util.List
        public final Object set(int i, Object obj) {
            // Writes into the backing array, so the change shows in the caller's original array
            // and in every other view over it. A non-Integer argument throws ClassCastException,
            // and null throws NullPointerException.
            Integer num = (Integer) obj;
            fh.b_2.e(i, size());
            int[] values = this.array;
            int i2 = this.start + i;
            int previous = values[i2];
            num.getClass();
            values[i2] = num;
            return Integer.valueOf(previous);
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public final int size() {
            return this.end - this.start;
        }

        @Override // java.util.AbstractList, java.util.List
        public final Spliterator spliterator() {
            int[] values = this.array;
            int i = this.end;
            // The array spliterator already reports its own characteristics, and the final 0 adds
            // none.
            return Spliterators.spliterator(values, this.start, i, 0);
        }

        @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
        public final List<Integer> subList(int i, int i2) {
            // fh.b_2.h receives both bounds and the size first. The bounds are relative to this
            // view and are shifted by start, so with start 2, subList(1, 3) covers array[3, 5).
            fh.b_2.h(i, i2, size());
            if (i == i2) {
                return Collections.EMPTY_LIST;
            }
            int[] values = this.array;
            int i3 = this.start;
            return new IntArrayAsList(i + i3, i3 + i2, values);
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public final String toString() {
            // values[start] is read before the loop, which relies on the view being non-empty. For
            // example, a view over 7 and 8 yields [7, 8].
            StringBuilder sb = new StringBuilder(size() * 5);
            sb.append('[');
            int[] values = this.array;
            int i = this.start;
            sb.append(values[i]);
            while (true) {
                i++;
                if (i >= this.end) {
                    sb.append(']');
                    return sb.toString();
                }
                sb.append(", ");
                sb.append(values[i]);
            }
        }
    }
}
