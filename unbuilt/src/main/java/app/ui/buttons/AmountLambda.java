/*
 * Stores the arguments of one CloseButton.showCloseButton call and replays them on invoke, passing
 * the composer received as the first argument and returning g0_2.a.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

public final class AmountLambda implements p_2 {
    public final d_2 modifier;
    public final int amount;
    public final long color;
    public final a_2 onClick;
    public final int changedFlags;

    public AmountLambda(d_2 modifier, int amount, long color, a_2 onClick, int ignoredFlags, int changedFlags) {
        this.modifier = modifier;
        this.amount = amount;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the constant 1 goes through f5.j.d; the stored changedFlags is passed raw as the
        // final argument.
        int flags = f5.j.d(1);
        CloseButton.showCloseButton(this.modifier, this.amount, this.color, this.onClick, composer, flags, this.changedFlags);
        return g0_2.a;
    }
}
