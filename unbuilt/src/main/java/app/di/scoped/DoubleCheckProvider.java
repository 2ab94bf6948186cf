/*
 * Wraps a ScopedProvider so that its value is computed once and then reused. of builds the wrapper
 * around a sentinel, and get pairs a volatile read with a synchronized re-check so that only one
 * thread calls the provider.
 */
package app.di.scoped;

public final class DoubleCheckProvider<T> implements cl.a_2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider<T> provider;
    public volatile Object instance;

    public static cl.a_2 of(ScopedProvider scopedProvider) {
        // Passing a value that is already a wrapper returns it unchanged, so wrapping twice adds
        // no second layer.
        if ((Object) scopedProvider instanceof DoubleCheckProvider) {
            return scopedProvider;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.provider = scopedProvider;
        return doubleCheckProvider;
    }

    @Override
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result != uninitialized) {
            return (T) result;
        }
        synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
                result = this.provider.get();
                // provider.get may call back into get on the same thread, because the lock is
                // reentrant. If that inner call stored a different value, the cycle is reported
                // rather than one result being kept silently.
                Object current = this.instance;
                if (current != uninitialized && current != result) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                }
                this.instance = result;
                // Once the value is cached the provider is dropped, so it is never called again
                // and can be collected.
                this.provider = null;
            }
        }
        return (T) result;
    }
}
