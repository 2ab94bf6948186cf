/*
 * Supplies a new empty TreeSet, ordered naturally, on each construct call.
 */
package app.reflect2;

import java.util.TreeSet;

public final class TreeSetConstructor implements ThrowingSupplier {
    @Override
    public final Object construct() {
        return new TreeSet();
    }
}
