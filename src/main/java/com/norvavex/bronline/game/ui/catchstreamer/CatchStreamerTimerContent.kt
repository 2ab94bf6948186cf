package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.res.ColorRes
import androidx.compose.ui.res.colorResource
import timeformat.toTimeString

/** Seconds the ticket page's timer counts down while no attempts are left (chosen: the tree shows none). */
private const val TIMER_SECONDS = 60

/**
 * The ticket page's countdown while no attempts are left: the time left, ticked by
 * [TimerTicksCoroutine]; [onFinish] runs when it reaches zero.
 */
@Composable
fun CatchStreamerTimerContent(modifier: Modifier = Modifier, onFinish: () -> Unit) {
    val ticks = remember { mutableStateOf(0) }
    LaunchedEffect(Unit) {
        TimerTicksCoroutine(TIMER_SECONDS, ticks)(this)
        onFinish()
    }
    Text(
        text = (TIMER_SECONDS - ticks.value).toTimeString(),
        color = colorResource(ColorRes.white),
        modifier = modifier,
    )
}
