/*
 * Keeps two floats, two modifiers and a content callback. On invoke it passes them to
 * PillButtonKt.PillButton with the composer and a flag value, returning g0_2.a.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

public final class PaddedContentLambda implements p_2 {
    public final d_2 modifier;
    public final d_2 contentModifier;
    public final a_2 content;
    public final float paddingStart;
    public final float paddingEnd;

    /**
     * Unlike the field order, the two floats come first here, matching PillButton's parameter
     * order.
     */
    public PaddedContentLambda(float paddingStart, float paddingEnd, d_2 modifier, d_2 contentModifier, a_2 content, int changedFlags) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // No flag word is stored, so the constant 1 is all that f5.j.d receives.
        int changedFlags = f5.j.d(1);
        PillButtonKt.PillButton(paddingStart, paddingEnd, modifier, contentModifier, content, composer, changedFlags);
        return g0_2.a;
    }
}
