/*
 * Composable lambda that draws the ic_info drawable. Its modifier passes 7wdp to g_2.r and then
 * 13wdp to g_2.i. It holds no captured state, so one instance can serve every use.
 */
package com.norvavex.bronline.game.ui.bprewards;

import app.res.DimenIds;
import app.res.DrawableRes;

public final class BpRewardsInfoIconLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int changed = (Integer) obj2;
        BpRewardsComposableSingletons singletons = BpRewardsComposableSingletons.INSTANCE;
        // If the guard returns false, only composer.w() is called and no icon is built.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            float c = p3.q_2.c(composer, DimenIds._7wdp);
            androidx.compose.ui.d_2 modifierI = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(androidx.compose.ui.d_2.a_2.a, c), p3.q_2.c(composer, DimenIds._13wdp));
            d1.z_2.a(y2.c_2.a(DrawableRes.ic_info, composer, 0), null, modifierI, z1.f0_2.e, composer, 3120, 0);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
