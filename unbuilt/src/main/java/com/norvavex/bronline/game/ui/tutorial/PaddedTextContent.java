/*
 * Draws the stored text in the captionSemiBold7 Montserrat style, inside padding taken from the
 * _15sdp and _8sdp dimensions. When composer.D returns false it calls composer.w() instead.
 */
package com.norvavex.bronline.game.ui.tutorial;

import kotlin.Unit;

import app.res.DimenIds;

import app.ui.theme.MontserratTextStyles;

public final class PaddedTextContent implements kotlin.jvm.functions.Function2<g1.m_2, Integer, Unit> {
    /**
     * Text passed to d1.o1_2.c on each draw; set once at construction.
     */
    public final d3.b_2 text;

    public PaddedTextContent(d3.b_2 textValue) {
        this.text = textValue;
    }

    @Override
    public Unit invoke(g1.m_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(g1.m_2 composer, int i) {
        if (composer.D(i & 1, (i & 3) != 2)) {
            androidx.compose.ui.d_2 modifierD = androidx.compose.foundation.layout.f_2.d(androidx.compose.ui.d_2.a_2.a, p3.q_2.c(composer, DimenIds._15sdp), p3.q_2.c(composer, DimenIds._8sdp));
            // The style is rebuilt on each call from captionSemiBold7 with 0L and 15 as its
            // arguments.
            d3.q1_2 textStyleCaptionSemiBold7 = MontserratTextStyles.captionSemiBold7(0L, composer, 15);
            d1.o1_2.c(this.text, modifierD, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyleCaptionSemiBold7, composer, 0, 0, 131068);
        } else {
            composer.w();
        }
    }
}
