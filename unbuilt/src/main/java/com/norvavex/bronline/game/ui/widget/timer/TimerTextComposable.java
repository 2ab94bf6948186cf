package com.norvavex.bronline.game.ui.widget.timer;

import d3.q1_2;

import dl.Unit;

import g1.Composer;

import sl.Function2;

/**
 * Calls TimerTextContent again with the captured modifier, style and duration in milliseconds.
 */
public final class TimerTextComposable implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final q1_2 $textStyle;
    public final long $durationMillis;

    public TimerTextComposable(androidx.compose.ui.d_2 modifier, q1_2 textStyle, long durationMillis, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$durationMillis = durationMillis;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags always come from the constant 1, because the constructor's changed argument is not
        // kept.
        int changedFlags = f5.j.d(1);
        TimerTextKt.TimerTextContent(this.$modifier, this.$textStyle, this.$durationMillis, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
