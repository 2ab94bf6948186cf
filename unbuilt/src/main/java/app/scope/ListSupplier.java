/*
 * Supplier that picks its result by kind: kind 0 returns the target ArrayList itself, the same
 * reference, so callers see any later change to it, and other kinds wrap the k1_2 target in a new
 * k1_2.a_2.
 */
package app.scope;

import cm.k1_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ((ArrayList)this.target);
            default: return new k1_2.a_2<>((k1_2)this.target);
        }
    }

    public ListSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
