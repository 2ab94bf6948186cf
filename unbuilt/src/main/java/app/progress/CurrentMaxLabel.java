/*
 * Builds a text from a formatted string resource with currentValue and maxValue as its two
 * arguments, then hands it to o1_2.b with the stored textStyle.
 */
package app.progress;

import d1.o1_2;

import d3.q1_2;

import dl.g0_2;

import g1.m_2;

import sl.p_2;

import tasks.ComposeTaskKt;

import app.res.StringRes;

public final class CurrentMaxLabel implements p_2 {
    public final int currentValue;
    public final int maxValue;
    public final q1_2 textStyle;

    public CurrentMaxLabel(int currentValue, int maxValue, q1_2 textStyle) {
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // Arguments are boxed and passed current first, then max: with 3 and 10, the
            // resource's first placeholder gets 3 and the second gets 10. textStyle is the
            // fourteenth o1_2.b argument.
            o1_2.b(ComposeTaskKt.getStringWithArgs(StringRes.common_current_and_max_values_with_spaces, new Object[]{Integer.valueOf(this.currentValue), Integer.valueOf(this.maxValue)}, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, this.textStyle, composer, 0, 0, 65534);
        } else {
            composer.w();
        }
        return g0_2.a;
    }
}
