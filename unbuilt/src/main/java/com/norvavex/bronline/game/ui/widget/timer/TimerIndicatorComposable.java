package com.norvavex.bronline.game.ui.widget.timer;

import d3.q1_2;

import dl.Unit;

import g1.Composer;

import sl.Function2;

/**
 * Calls TimerIndicatorContent again. The remaining time is an int count of seconds, unlike the
 * long milliseconds in the other timers.
 */
public final class TimerIndicatorComposable implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final q1_2 $textStyle;
    public final int $remainingSeconds;

    public TimerIndicatorComposable(androidx.compose.ui.d_2 modifier, q1_2 textStyle, int remainingSeconds, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$remainingSeconds = remainingSeconds;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags always come from the constant 1, because the constructor's changed argument is not
        // kept.
        int changedFlags = f5.j.d(1);
        TimerIndicatorKt.TimerIndicatorContent(this.$modifier, this.$textStyle, this.$remainingSeconds, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
