/*
 * Supplier that passes the key set of owner.b together with source.p() to o0_2.g on every call,
 * while MethodKeysSupplier uses owner.a and source.o().
 */
package app.scope;

import app.scope.y_2;

import el.o0_2;

import kotlin.jvm.functions.Function0;

public final class PropertyKeysSupplier implements Function0 {
    public final y_2.b_2 owner;
    public final y_2 source;

    @Override
    public final Object invoke() {
        return o0_2.g(this.owner.b.keySet(), (Iterable) this.source.p());
    }

    public PropertyKeysSupplier(y_2.b_2 creg, y_2 source) {
        this.owner = creg;
        this.source = source;
    }

}
