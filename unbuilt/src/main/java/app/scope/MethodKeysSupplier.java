/*
 * Supplier that passes the key set of owner.a together with source.o() to o0_2.g on every call,
 * while PropertyKeysSupplier does the same with owner.b and source.p().
 */
package app.scope;

import app.scope.y_2;

import el.o0_2;

import kotlin.jvm.functions.Function0;

public final class MethodKeysSupplier implements Function0 {
    public final y_2.b_2 owner;
    public final y_2 source;

    @Override
    public final Object invoke() {
        return o0_2.g(owner.a.keySet(), (Iterable) source.o());
    }

    public MethodKeysSupplier(y_2.b_2 creg, y_2 source) {
        this.owner = creg;
        this.source = source;
    }

}
