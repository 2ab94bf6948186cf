/*
 * Draws the ic_close_rounded drawable through j1_2.a, sized from the _6sdp dimension, whenever the
 * composer.D check passes.
 */
package com.norvavex.bronline.game.ui.tutorial;

import app.callbacks.j1_2;

import kotlin.Unit;

import app.res.DimenIds;
import app.res.DrawableRes;

public final class CloseIconContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {

    /**
     * Unboxes num, so a null num throws NullPointerException. Every call returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        TutorialComposableLambdas lambdas = TutorialComposableLambdas.INSTANCE;
        // For i = 3, composer.D receives (1, true); for i = 2 it receives (0, false). The painter
        // is loaded only inside the true branch.
        if (composer.D(i & 1, (i & 3) != 2)) {
            e2.c_2 painter = y2.c_2.a(DrawableRes.ic_close_rounded, composer, 0);
            j1_2.a(painter, androidx.compose.foundation.layout.g_2.o(androidx.compose.ui.d_2.a_2.a, p3.q_2.c(composer, DimenIds._6sdp)), null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.w();
        }
    }
}
