/*
 * Supplier that picks its computation by kind: kind 0 passes the m_2 target to f1_2.b, and any
 * other kind passes the q1_2 target's b field to nm.e_2.a_2.a.
 */
package app.scope;

import app.scope.m_2;

import cm.q1_2;

import im.f1_2;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return f1_2.b(((m_2)this.target));
            default: return nm.e_2.a_2.a(((q1_2)this.target).b);
        }
    }

    public ValueSupplier(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

}
