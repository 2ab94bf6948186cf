/*
 * Draws the have-SIM-card text. When the composer check allows it, the string resource
 * br_sim_banner_have_sim_card is loaded and passed to o1_2.b with default values for most
 * arguments and a text style from nf.f_2.D. Otherwise composer.w is called.
 */
package com.norvavex.bronline.game.ui.brsimbanner;

import d1.o1_2;

public final class SimBannerHaveSimCardText implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        BrSimBannerLambdas brSimBannerLambdas = BrSimBannerLambdas.INSTANCE;
        if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            String stringResource = cp.c_2.e(composer, kb.l_2.br_sim_banner_have_sim_card);
            o1_2.b(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nf.f_2.D(kb.e_2._13wsp, 0L, 0, 0L, 0.0F, composer, 1769472, 30), composer, 0, 0, 65534);
        } else {
            composer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
