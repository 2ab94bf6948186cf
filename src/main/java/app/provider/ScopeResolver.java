/*
 * Declares a resolver that produces its value through a Supplier factory.
 */
package app.provider;

public interface ScopeResolver {
    public interface Supplier<T> {
        T create();
    }

    <T> T resolve(Supplier<T> supplier);
}
