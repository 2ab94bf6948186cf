/*
 * Supplier that picks its computation by kind: kind 0 looks up the m_2 target's v through l.a.e.k
 * and passes the result to el.t_2.u0, and any other kind wraps the j1_2 target in a new j1_2.a_2.
 */
package app.scope;

import app.scope.m_2;

import cm.j1_2;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return el.t_2.u0(((m_2)this.target).l.a.e.k(((m_2)this.target).v));
            default: return new j1_2.a_2<>((j1_2)this.target);
        }
    }

    public DelegatingSupplier(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

}
