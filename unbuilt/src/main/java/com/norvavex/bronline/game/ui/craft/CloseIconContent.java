/*
 * The variant picks one of two behaviours. Variant 0 passes the ic_close_new painter, a g_2.e(…,
 * 1.0f) modifier and kb.d_2.white resolved through y2.a_2.a to d1.z_2.a, gated by composer.D. Any
 * other variant ignores the first argument and turns an o3.n_2 into a two-element result through
 * br.m_2.a.
 */
package com.norvavex.bronline.game.ui.craft;

public final class CloseIconContent implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public CloseIconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        switch (variant) {
            case 0: {
                g1.m_2 composer = (g1.m_2) item;
                int changed = (Integer) argument;
                // Flags 2 give D(0, false) and flags 3 give D(1, true); when D returns false, only
                // w() runs.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    d1.z_2.a(y2.c_2.a(kb.f_2.ic_close_new, composer, 0), null, androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f), y2.a_2.a(composer, kb.d_2.white), composer, 432, 0);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Packs both parts of the value into a list
                Object[] values = new Object[2];
                o3.n_2 value = (o3.n_2) argument;
                values[0] = new o3.n_2.a_2(value.a);
                p1.n_2 ignored = d3.a1_2.a_5;
                values[1] = value.b;
                return br.m_2.a(values);
            }
        }
    }
}
