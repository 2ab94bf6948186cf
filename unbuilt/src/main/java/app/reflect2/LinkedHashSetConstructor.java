/*
 * Supplies a new, empty, insertion-ordered LinkedHashSet on each construct call.
 */
package app.reflect2;

import java.util.LinkedHashSet;

public final class LinkedHashSetConstructor implements ThrowingSupplier {
    @Override
    public final Object construct() {
        return new LinkedHashSet();
    }
}
