/*
 * Holds three bodies, chosen by variant. Variant 0 is a composable that draws the ic_minus
 * drawable, with the _8wdp dimension held as padding in its modifier chain. Variant 1 splits the
 * long in a d3.o1_2 value into two Integers and passes them to br.m_2.a. Any other variant returns
 * its second argument unchanged.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import kotlin.Unit;
import g1.Composer;
import app.res.DimenIds;
import app.res.DrawableRes;
import kotlin.jvm.functions.Function2;

public final class ControlIconLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ControlIconLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    e2.c_2 painter = y2.c_2.a(DrawableRes.ic_minus, composer, 0);
                    float padding = p3.q_2.c(composer, DimenIds._8wdp);
                    a0.j1_2.a(painter, androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.d_2.a_2.a, padding), 1.0f), null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The first argument is unused, but the cast still throws ClassCastException if it
                // is not a p1.p_2.
                Object autoSaver = (p1.p_2) obj;
                Integer[] values = new Integer[2];
                d3.o1_2 pair = (d3.o1_2) obj2;
                // Unpacks the two ints stored in the high and low halves of the long.
                values[0] = (int) (pair.a >> 32);
                values[1] = (int) (pair.a & 0xffffffffL);
                return br.m_2.a(values);
            }
            default: {
                // As in variant 1, the cast checks the type of the first argument even though its
                // value is never used.
                Object autoSaver = (p1.p_2) obj;
                return obj2;
            }
        }
    }
}
