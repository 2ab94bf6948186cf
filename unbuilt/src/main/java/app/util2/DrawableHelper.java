/*
 * Groups precondition checks that throw IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException with formatted messages. It also holds a
 * drawable-loading shortcut, a Reference builder and a Clock backed by
 * SystemClock.elapsedRealtime. The index checks share badIndexMessage to explain which bound was
 * broken, and they build a message only after a check has failed.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.android.billingclient.api.Messages;

import text.EnumEntriesKt;

import continuation.CancellableContinuation;

import resources.DrawableLoader;

import holder.Reference;

import kotlin.jvm.functions.Function2;

public class DrawableHelper implements Clock {
    /**
     * Picks the message for a failed position check. A negative index is reported first; for
     * example, index -2 yields a message saying index (-2) must not be negative. Otherwise the
     * index is taken to exceed size. A negative size throws IllegalArgumentException instead of
     * returning.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return EnumEntriesKt.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(Messages.build(size, "negative size: "));
        }
        return EnumEntriesKt.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * The value is boxed and formatted into the template only when the check fails.
     */
    public static void checkArgumentLong(long value, boolean expression, String errorMessageTemplate) {
        if (!expression) {
            throw new IllegalArgumentException(EnumEntriesKt.format(errorMessageTemplate, Long.valueOf(value)));
        }
    }

    public static void checkElementIndex(int index, int size) {
        String message;
        // Element indexes are valid from 0 to size - 1, so index equal to size fails here, unlike
        // in checkPositionIndex. For example, size 3 rejects index 3.
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = EnumEntriesKt.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(Messages.build(size, "negative size: "));
            } else {
                message = EnumEntriesKt.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Positions may equal size, so for size 3 the valid range is 0 to 3 inclusive.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badIndexMessage(index, size, "index"));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        // Valid only when 0 <= start <= end <= size. For example, start 2, end 1, size 5 passes
        // both bound tests below and reports that end is less than start.
        if (start < 0 || end < start || end > size) {
            // start is diagnosed before end, so when both are out of range only the start message
            // is thrown.
            if (start < 0 || start > size) {
                message = badIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badIndexMessage(end, size, "end index");
            } else {
                message = EnumEntriesKt.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableLoader.getInstance().load(context, resId);
    }

    public static Reference createHolder(Function2 function2) {
        Reference reference = new Reference<>();
        // The holder is created first so attach can receive it, and its target is then set to
        // whatever attach returns.
        reference.target = CancellableContinuation.attach(reference, reference, function2);
        return reference;
    }

    @Override
    public long elapsedRealtime() {
        // Time since boot, including deep sleep, so changes to the wall clock do not affect it.
        return SystemClock.elapsedRealtime();
    }
}
