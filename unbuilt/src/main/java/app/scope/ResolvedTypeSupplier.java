/*
 * Supplier that resolves the fixed key against context.v through context.l.a.e.i and passes the
 * outcome to el.t_2.u0 each time it is invoked.
 */
package app.scope;

import app.scope.m_2;

import kotlin.jvm.functions.Function0;

public final class ResolvedTypeSupplier implements Function0 {
    public final m_2 context;
    public final gn.g_2 key;

    @Override
    public final Object invoke() {
        return el.t_2.u0(this.context.l.a.e.i(this.context.v, this.key));
    }

    public ResolvedTypeSupplier(m_2 context, gn.g_2 key) {
        this.context = context;
        this.key = key;
    }

}
