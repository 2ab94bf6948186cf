/*
 * Redraws CountdownTimerWithSecondsToEnd from a modifier, a text style and an int second count
 * captured at construction. The count is fixed per instance, so a different value needs a new
 * object.
 */
package com.norvavex.bronline.game.ui.widget.timer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class TimerIndicatorComposable implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final TextStyle $textStyle;
    public final int $remainingSeconds;

    public TimerIndicatorComposable(androidx.compose.ui.Modifier modifier, TextStyle textStyle, int remainingSeconds, int changed) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$remainingSeconds = remainingSeconds;
    }

    @Override // sl.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from updateChangedFlags(1), with no stored bits mixed in. The second
        // invoke argument is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CountdownTimerWithSecondsToEndKt.CountdownTimerWithSecondsToEnd(this.$modifier, this.$textStyle, this.$remainingSeconds, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
