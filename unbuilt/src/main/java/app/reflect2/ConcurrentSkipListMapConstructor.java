/*
 * Supplies a new empty ConcurrentSkipListMap per construct call. appendAndGet appends text and one
 * character, then returns the builder's full contents, not just the added part.
 */
package app.reflect2;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ConcurrentSkipListMapConstructor implements ThrowingSupplier {
    public static String appendAndGet(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }
}
