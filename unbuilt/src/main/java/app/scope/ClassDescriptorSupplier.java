/*
 * Supplier that picks its computation by kind: kind 0 queries the target through i with two fixed
 * arguments, and any other kind creates a q1_2 inner a_2 bound to the target.
 */
package app.scope;

import app.scope.m_2;
import app.scope.y_2;

import cm.q1_2;

import kotlin.jvm.functions.Function0;

public final class ClassDescriptorSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The target is cast to m_2.a_2 and used as a y_2, so kind 0 needs a target that
                // has both types.
                y_2 scope = (m_2.a_2) target;
                return scope.i(vn.d_2.m, vn.i_2.a);
            }
            default: return ((q1_2)target).new a_2();
        }
    }

    public ClassDescriptorSupplier(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

}
