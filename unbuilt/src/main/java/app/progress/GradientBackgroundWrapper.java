/*
 * Calls GradientBackgroundBox again with the fraction, modifier and borderWidth it was built with.
 * The changed constructor argument is not stored, and the mask sent on is f5.j.d(1).
 */
package app.progress;

import androidx.compose.ui.Modifier;

import dl.g0_2;

import sl.p_2;

import g1.m_2;

public final class GradientBackgroundWrapper implements p_2 {
    public final float fraction;
    public final Modifier modifier;
    public final float borderWidth;

    public GradientBackgroundWrapper(float fraction, float borderWidth, int changed, Modifier modifier) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        int changedValue = f5.j.d(1);
        // The constructor takes fraction before borderWidth, and both are floats, so swapping them
        // at either end compiles and silently exchanges the values.
        GradientBackgroundKt.GradientBackgroundBox(this.fraction, this.modifier, this.borderWidth, composer, changedValue);
        return g0_2.a;
    }
}
