/*
 * Supplier that calls scope.g.O0 with the scope's outer instance this$0, reading both values each
 * time it is invoked.
 */
package app.scope;

import app.scope.m_2;

import kotlin.jvm.functions.Function0;

public final class ScopeGetterSupplier implements Function0 {
    public final m_2.a_2 scope;

    @Override
    public final Object invoke() {
        m_2.a_2 scope = this.scope;
        return scope.g.O0(scope.this$0);
    }

    public ScopeGetterSupplier(m_2.a_2 scope) {
        this.scope = scope;
    }

}
