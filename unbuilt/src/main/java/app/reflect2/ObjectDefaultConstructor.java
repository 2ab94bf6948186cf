/*
 * Supplies a new ObjectCreator instance on each construct call.
 */
package app.reflect2;

public final class ObjectDefaultConstructor implements ThrowingSupplier {
    @Override
    public final Object construct() {
        return new ObjectCreator<>();
    }
}
