package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

/**
 * This has no state and draws ic_check_main with the same arguments on every invoke, so one
 * instance can be shared.
 */
public final class CheckIconLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            a0.j1_2.a(y2.c_2.a(DrawableRes.ic_check_main, composer, 0), androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.d_2.a_2.a, 1.0f), null, q2.g_2.a_2.e, 0.0f, null, composer, 25008, 104);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
