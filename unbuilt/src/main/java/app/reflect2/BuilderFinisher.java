/*
 * Supplies a new empty ArrayList on each construct call. appendAndGet appends a boolean's text and
 * a suffix, then returns the builder's whole contents.
 */
package app.reflect2;

import java.util.ArrayList;

public final class BuilderFinisher implements ThrowingSupplier {
    public static String appendAndGet(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object construct() {
        return new ArrayList();
    }
}
