/*
 * Supplier that picks its computation by kind: kind 0 combines a y_2 source's m(), c.f() and n()
 * through two o0_2.g calls, and any other kind wraps the u1_2 target in a new u1_2.a_2.
 */
package app.scope;

import app.scope.y_2;

import cm.u1_2;

import el.o0_2;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SetUnionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: y_2 source = (y_2)this.target;
                Set<ln.f_2> names = source.n();
                // When n() returns null the result is null and neither m() nor c.f() is evaluated,
                // so the null check must stay ahead of both calls.
                return names == null ? null : o0_2.g(o0_2.g(source.m(), (Iterable) source.c.f()), (Iterable) names);
            default: return new u1_2.a_2<>((u1_2)this.target);
        }
    }

    public SetUnionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
