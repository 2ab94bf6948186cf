/*
 * Composes an alarm icon and holds no captured state. When composer.D accepts the bits derived
 * from the second argument, it chains a modifier through c_2.a.a, g_2.o with the _20wdp dimension
 * and e_2.c with the _5wdp dimension, then draws DrawableRes.ic_alarm through j1_2.a. Otherwise it
 * calls w on the composer.
 */
package com.norvavex.bronline.game.ui.widget.block.uiblock;

import app.callbacks.j1_2;

import g1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p3.q_2;

import app.res.DimenIds;
import app.res.DrawableRes;

public final class AlarmIconLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 companion = androidx.compose.ui.d_2.a_2.a;
            // Each dimension id is resolved through q_2.c with the composer at the point of use,
            // so _5wdp is looked up twice, once for each offset argument.
            androidx.compose.ui.d_2 sizedModifier = androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.c_2.a.a(companion, s1.c_2.a_2.c), q_2.c(composer, DimenIds._20wdp));
            // shifted right and up by the same amount
            androidx.compose.ui.d_2 offsetModifier = androidx.compose.foundation.layout.e_2.c(sizedModifier, q_2.c(composer, DimenIds._5wdp), (-1) * q_2.c(composer, DimenIds._5wdp));
            j1_2.a(y2.c_2.a(DrawableRes.ic_alarm, composer, 0), offsetModifier, null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
