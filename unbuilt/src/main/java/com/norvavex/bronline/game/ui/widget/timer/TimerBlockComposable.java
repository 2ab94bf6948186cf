package com.norvavex.bronline.game.ui.widget.timer;

import d3.q1_2;

import dl.Unit;

import g1.Composer;

import sl.Function0;
import sl.Function2;

/**
 * Calls TimerBlockContent again with the captured arguments. $onFinished is handed over without
 * being invoked here.
 */
public final class TimerBlockComposable implements Function2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final q1_2 $textStyle;
    public final long $durationMillis;
    public final Function0 $onFinished;

    public TimerBlockComposable(androidx.compose.ui.d_2 modifier, q1_2 textStyle, long durationMillis, Function0 onFinished, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$durationMillis = durationMillis;
        this.$onFinished = onFinished;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags always come from the constant 1, because the constructor's changed argument is not
        // kept.
        int changedFlags = f5.j.d(1);
        BaitProgressContent.TimerBlockContent(this.$modifier, this.$textStyle, this.$durationMillis, this.$onFinished, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
