/*
 * When composer.D allows, passes the ic_info painter, a g_2.e(…, 0.6f) modifier and the constant
 * z1.f0_2.e to d1.z_2.a; otherwise it only calls w().
 */
package com.norvavex.bronline.game.ui.craft;

public final class InfoIconContent implements kotlin.jvm.functions.Function2 {

    public InfoIconContent() {
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        g1.m_2 composer = (g1.m_2) item;
        int changed = (Integer) argument;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            d1.z_2.a(y2.c_2.a(kb.f_2.ic_info, composer, 0), null, androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 0.6f), z1.f0_2.e, composer, 3504, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
