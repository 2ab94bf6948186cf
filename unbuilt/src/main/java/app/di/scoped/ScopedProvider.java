/*
 * Declares an empty interface extending cl.a_2, the input type that DoubleCheckProvider.of wraps.
 */
package app.di.scoped;

public interface ScopedProvider<T> extends cl.a_2<T> {}
