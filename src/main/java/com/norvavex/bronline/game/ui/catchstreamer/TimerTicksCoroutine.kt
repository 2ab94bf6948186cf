/*
 * Raises ticksDelegate by one about every second until it reaches timeSeconds, suspending on delay
 * between steps.
 */
package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class TimerTicksCoroutine(
    private val timeSeconds: Int,
    private val ticksDelegate: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // From 0 with timeSeconds 3 the values are 1, 2 and 3; a start at or above timeSeconds
        // returns at once.
        while (ticksDelegate.value < timeSeconds) {
            delay(1.seconds)

            val value = ticksDelegate.value
            ticksDelegate.value = value + 1
        }
    }
}
