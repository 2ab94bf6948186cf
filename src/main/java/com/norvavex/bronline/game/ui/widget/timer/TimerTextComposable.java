/*
 * Replays a CountdownTimerKt.CountdownTimer call using a stored modifier, text style and long
 * duration. It keeps no changed value of its own: the int passed to the constructor is accepted
 * and dropped.
 */
package com.norvavex.bronline.game.ui.widget.timer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class TimerTextComposable implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final TextStyle $textStyle;
    public final long $durationMillis;

    public TimerTextComposable(androidx.compose.ui.Modifier modifier, TextStyle textStyle, long durationMillis, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$durationMillis = durationMillis;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each invoke normalizes the constant 1, so the flags passed on never depend on earlier
        // calls.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CountdownTimerKt.CountdownTimer(this.$modifier, this.$textStyle, this.$durationMillis, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
