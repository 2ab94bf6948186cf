/*
 * Collects separate static helpers: a bit-field reader, a merger that folds named f_2 entries from
 * a map into one f_2, and a rounding wrapper that turns exceptions into 0. It also holds a range
 * adjuster that reads two ends from each packed long through o1_2 and packs its result through
 * p1_2.
 */
package com.norvavex.bronline.game.core.extension;

import com.norvavex.bronline.game.core.utils.AppLogger;

import d3.o1_2;
import d3.p1_2;
import w7.f_2;

import java.util.Map;

public final class MathUtils {
    // Reads the 5-bit field that starts at the given shift.
    public static final int fiveBitsAt(int value, int shift) {
        // >> binds tighter than &, and the mask keeps results in 0..31 even for negative inputs;
        // for example value 992 (0x3E0) with shift 5 gives 31.
        return value >> shift & 0x1f;
    }

    public static f_2 applyFilters(f_2 filterSet, String[] strArr, Map<String, f_2> map) {
        // Without a filterSet: null names return null, an empty array also returns null, one name
        // returns the map entry itself, which may be null, and several names build a new f_2 fed
        // each entry in order.
        if (filterSet == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                f_2 filterSet2 = new f_2();
                for (String str : strArr) {
                    filterSet2.a(map.get(str));
                }
                return filterSet2;
            }
        } else {
            // With a filterSet, each named entry is passed to its a and the same object is
            // returned; null or empty names leave it unchanged.
            if (strArr != null && strArr.length == 1) {
                filterSet.a(map.get(strArr[0]));
                return filterSet;
            }
            if (strArr != null && strArr.length > 1) {
                for (String str2 : strArr) {
                    filterSet.a(map.get(str2));
                }
                return filterSet;
            }
        }
        return filterSet;
    }

    public static final int roundToIntSafely(final double d) {
        try {
            // Any exception is logged and mapped to 0, so a failure cannot be told apart from a
            // real result of 0.
            return ul.a_2.a(d);
        } catch (Exception e) {
            AppLogger.log("Double.roundToIntSafely exception: " + e);
            return 0;
        }
    }

    // Shifts or trims range a to account for range b being removed.
    public static final long longInterval(long a, long b) {
        int start = o1_2.f(a);
        int end = o1_2.e(a);
        int removedStart = o1_2.f(b);
        int currentEnd = o1_2.e(a);
        // & is non-short-circuit, so both tests always run; the branch is taken when f(b) < e(a)
        // and f(a) < e(b).
        if ((removedStart < currentEnd) & (o1_2.f(a) < o1_2.e(b))) {
            if ((o1_2.f(b) <= o1_2.f(a)) & (o1_2.e(a) <= o1_2.e(b))) {
                end = o1_2.f(b);
                start = end;
            } else if ((o1_2.f(a) <= o1_2.f(b)) & (o1_2.e(b) <= o1_2.e(a))) {
                // Example: f(a)=2, e(a)=8, f(b)=4, e(b)=6 passes the outer test, fails the first
                // inner one (4<=2 is false) and passes this one, so end becomes 8 minus d(b).
                end -= o1_2.d(b);
            } else {
                int removedStart2 = o1_2.f(b);
                // Example: f(a)=2, e(a)=6, f(b)=4, e(b)=8 reaches here; start 2 is below 8 but
                // f(b) 4 > 2, so end is cut to 4 and the result covers 2 to 4.
                if (start >= o1_2.e(b) || removedStart2 > start) {
                    end = o1_2.f(b);
                } else {
                    start = o1_2.f(b);
                    end -= o1_2.d(b);
                }
            }
        } else if (end > o1_2.f(b)) {
            // Example: f(a)=10, e(a)=12, f(b)=2, e(b)=4 fails the overlap test (10<4 is false) and
            // 12 > 2, so both ends drop by d(b); if a ends at or before f(b), nothing changes.
            start -= o1_2.d(b);
            end -= o1_2.d(b);
        }
        // The returned long is whatever p1_2.b builds from the final start and end.
        return p1_2.b(start, end);
    }
}
