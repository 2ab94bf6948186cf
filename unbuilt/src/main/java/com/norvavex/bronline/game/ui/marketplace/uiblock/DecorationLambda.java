package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws ic_shining, and every other variant makes a g0.i_2.a call with fraction
 * arguments 1.0f and 0.9f.
 */
public final class DecorationLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public DecorationLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is read once before the switch and shared by both bodies.
        androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The trailing 25008 and 104 match CheckIconLambda's call, so the two icons
                    // differ only in the drawable.
                    a0.j1_2.a(y2.c_2.a(DrawableRes.ic_shining, composer, 0),
                            androidx.compose.foundation.layout.g_2.e(companion, 1.0f), null, q2.g_2.a_2.e, 0.0f, null, composer,
                            25008, 104);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    g0.i_2.a(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.g(companion,
                            1.0f), 0.9f), composer, 6);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
