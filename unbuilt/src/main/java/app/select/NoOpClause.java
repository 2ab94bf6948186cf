/*
 * Shared, stateless three-argument function that ignores all of its arguments and returns null.
 */
package app.select;

import sl.Function3;

public final class NoOpClause implements Function3 {
    public static final NoOpClause INSTANCE = new NoOpClause();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
