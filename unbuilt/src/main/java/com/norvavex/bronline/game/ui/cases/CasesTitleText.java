/*
 * Draws a text label for a case reward over a fixed-width area whose height comes from
 * Dimens._30wdp. The area is filled with backgroundBrush in a shape whose first two radius values
 * come from cornerRadiusRes and whose last two are zero. The text uses a Montserrat semi-bold
 * style at the reward's text size, coloured f0_2.e. When the composer check fails, only
 * composer.w() runs.
 */
package com.norvavex.bronline.game.ui.cases;

import androidx.compose.ui.Modifier;

import d1.o1_2;

import d3.q1_2;

import kotlin.Unit;

import app.res.Dimens;

import app.ui.theme.MontserratTextStyles;

import xc.CaseReward;

import z1.f0_2;
import z1.r0_2;

public final class CasesTitleText implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final r0_2 backgroundBrush;
    public final int cornerRadiusRes;
    public final CaseReward reward;
    public final String text;

    public CasesTitleText(float width, r0_2 backgroundBrush, int cornerRadiusRes, CaseReward reward, String text) {
        this.width = width;
        this.backgroundBrush = backgroundBrush;
        this.cornerRadiusRes = cornerRadiusRes;
        this.reward = reward;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g1.m_2 composer = (g1.m_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            Modifier sizeModifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(Modifier.Companion,
                    width), p3.q_2.c(composer, Dimens._30wdp));
            int cornerRadiusRes = this.cornerRadiusRes;
            // The corner resource is resolved twice, once for each of the two non-zero radius
            // positions.
            o0.e_2 shape = o0.f_2.b(p3.q_2.c(composer, cornerRadiusRes), p3.q_2.c(composer, cornerRadiusRes),
                    0.0F, 0.0F, 12);
            Modifier textModifier = androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.a_2.b(sizeModifier,
                    backgroundBrush, shape, 4));
            // getTextSize is called on the reward on every pass. The displayed string comes from
            // the text field, not from the reward.
            int textSize = reward.getTextSize();
            long textColor = f0_2.e;
            q1_2 textStyle = MontserratTextStyles.semiBoldCustomSize(textSize, textColor, 3, 0L, 0.0F, composer,
                    196656, 24);
            o1_2.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                    65532);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
