/*
 * Provides long-array concatenation, a 32-bit hash of a long, and the character-to-digit table
 * that Ints.tryParse reads.
 */
package app.util.ints;

import java.util.Arrays;

public final class Longs {
    public static long[] concat(long[]... arrays) {
        // The total is summed as a long so that many large arrays cannot wrap it. It is then
        // narrowed and compared back, and that result is passed to fh.b_2.c before the result
        // array is allocated.
        long length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        int i = (int) length;
        fh.b_2.c(length, length == ((long) i), "the total number of elements (%s) in the arrays must fit in an int");
        long[] result = new long[i];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static int hashLong(long value) {
        // XORs the high and low 32-bit halves, so 1L << 32 and 1L both hash to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static final class HexDigitTable {
        public static final byte[] digitValues;

        static {
            // The characters '0' to '9' map to 0 to 9, and 'A' to 'Z' and 'a' to 'z' both map to
            // 10 to 35. Every other code below 128 stays at -1.
            byte[] table = new byte[128];
            Arrays.fill(table, (byte) -1);
            for (int i = 0; i < 10; i++) {
                table[i + 48] = (byte) i;
            }
            for (int i2 = 0; i2 < 26; i2++) {
                byte b = (byte) (i2 + 10);
                table[i2 + 65] = b;
                table[i2 + 97] = b;
            }
            digitValues = table;
        }
    }
}
