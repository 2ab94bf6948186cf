/*
 * Repeats a TimerKt.Timer call with a modifier, a text style, a long duration and a completion
 * callback, all captured once. On invoke, it passes the stored Function0 along without calling it.
 * The constructor's changed argument is not kept in any field.
 */
package com.norvavex.bronline.game.ui.widget.timer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimerBlockComposable implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final TextStyle $textStyle;
    public final long $durationMillis;
    public final Function0 $onFinished;

    public TimerBlockComposable(androidx.compose.ui.Modifier modifier, TextStyle textStyle, long durationMillis, Function0 onFinished, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$durationMillis = durationMillis;
        this.$onFinished = onFinished;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag word is built from the constant 1 alone, so it is the same on every invoke,
        // whatever the original caller passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TimerKt.Timer(this.$modifier, this.$textStyle, this.$durationMillis, this.$onFinished, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
