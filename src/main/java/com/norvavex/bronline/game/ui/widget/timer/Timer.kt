/*
 * Shows the countdown through CountdownTimerWithSecondsToEnd while a coroutine waits out the same
 * span and then calls onFinish.
 */
package com.norvavex.bronline.game.ui.widget.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.delay

/** [timeLeft] seconds counted down; [onFinish] runs once they are over. */
@Composable
fun Timer(modifier: Modifier, textStyle: TextStyle, timeLeft: Long, onFinish: () -> Unit) {
    CountdownTimerWithSecondsToEnd(modifier, textStyle, timeLeft.toInt())
    // Keyed on timeLeft: a new value cancels the pending wait and starts another, and leaving
    // composition cancels it, so onFinish is skipped.
    LaunchedEffect(timeLeft) {
        delay(timeLeft * 1000)
        onFinish()
    }
}
