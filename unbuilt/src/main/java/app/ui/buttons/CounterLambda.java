/*
 * Keeps the modifier, count, alpha and click callback for SkipButton.showSkipButton along with two
 * flag words, and makes that call when invoked with a composer.
 */
package app.ui.buttons;

import androidx.compose.ui.d_2;

import dl.g0_2;

import g1.m_2;

import sl.a_2;

import sl.p_2;

public final class CounterLambda implements p_2 {
    public final d_2 modifier;
    public final int count;
    public final float alpha;
    public final a_2 onClick;
    public final int changedFlags;
    public final int changedFlags2;

    public CounterLambda(d_2 modifier, int count, float alpha, a_2 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.count = count;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The first word has bit 0 set and then goes through f5.j.d, so a stored 2 becomes 3;
        // changedFlags2 is passed unchanged after it.
        int flags = f5.j.d(this.changedFlags | 1);
        SkipButton.showSkipButton(this.modifier, this.count, this.alpha, this.onClick, composer, flags, this.changedFlags2);
        return g0_2.a;
    }
}
