/*
 * Holds the four arguments of FinishScreen.showFinishScreen plus a flag word, and on invoke
 * forwards them with the composer, returning g0_2.a.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

import z1.f0_2;

public final class ButtonLambda implements p_2 {
    public final d_2 modifier;
    public final f0_2 label;
    public final int style;
    public final a_2 onClick;
    public final int changedFlags;

    public ButtonLambda(d_2 modifier, f0_2 label, int style, a_2 onClick, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the stored flags is forced on before f5.j.d: a stored 4 becomes 5, while 5
        // stays 5.
        int flags = f5.j.d(this.changedFlags | 1);
        FinishScreen.showFinishScreen(this.modifier, this.label, this.style, this.onClick, composer, flags);
        return g0_2.a;
    }
}
