/*
 * Three unrelated callbacks share one class, chosen by the switch value fixed at construction.
 * Values 0 and 1 read their arguments as a composer and a changed int, and draw only when D
 * accepts those bits, otherwise calling w. Any other value reads them as a running Integer count
 * and an element and returns the next count, so it serves as a step for folding over elements.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import app.callbacks.j1_2;

import com.norvavex.bronline.game.ui.craft.uiblock.CraftUiBlockLambdas;
import com.norvavex.bronline.game.ui.widget.other.ColoredBoxKt;

import app.res.ColorRes;
import app.res.DimenIds;
import app.res.DrawableRes;

/**
 * Switch value 0 draws a red box, 1 draws the alarm icon, and any other value counts elements.
 */
public final class CatchStreamerIconsLambda implements kotlin.jvm.functions.Function2 {
    public final int $$switch_0;

    public CatchStreamerIconsLambda(int i) {
        this.$$switch_0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
        switch (this.$$switch_0) {
            case 0: {
                g1.m_2 composer = (g1.m_2) obj;
                int iIntValue = (Integer) obj2;
                if (composer.D(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Both sizes come from dimension resources, _45sdp and _25sdp, resolved
                    // through the composer each time this runs.
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.d(companion,
                            p3.q_2.c(composer, DimenIds._45sdp), p3.q_2.c(composer, DimenIds._25sdp));
                    // Of the five leading floats only 0.4F is nonzero; the red color and this
                    // modifier follow the two int arguments.
                    ColoredBoxKt.ColoredBox(0.0F, 0.0F, 0.0F, 0.4F, 0.0F, 196608, 92,
                            y2.a_2.a(composer, ColorRes.red), modifier, composer);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                g1.m_2 composer2 = (g1.m_2) obj;
                int iIntValue2 = (Integer) obj2;
                // Reading INSTANCE initializes the holder object.
                CraftUiBlockLambdas lambdas = CraftUiBlockLambdas.INSTANCE;
                if (composer2.D(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The icon's modifier uses the _11wdp dimension, while the null and 0.0F slots
                    // and the ints 48 and 120 go to j1_2.a unchanged.
                    j1_2.a(y2.c_2.a(DrawableRes.ic_alarm, composer2, 0),
                            androidx.compose.foundation.layout.g_2.o(companion, p3.q_2.c(composer2, DimenIds._11wdp)), null, null,
                            0.0F, null, composer2, 48, 120);
                } else {
                    composer2.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Adds one per element to the running count. The element is cast but never read,
                // so an element of another type throws ClassCastException.
                int iIntValue3 = (Integer) obj;
                hl.f_2.a_2 element = (hl.f_2.a_2) obj2;
                // Folding three elements from 0 returns 1, then 2, then 3, each boxed back to
                // Integer.
                return iIntValue3 + 1;
            }
        }
    }
}
