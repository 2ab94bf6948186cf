/*
 * Suspending loop that counts down to the next daily reset at 02:00 UTC. It publishes the current
 * time, the seconds left and a formatted string through Compose states. It returns at once when a
 * season timer string is present, and otherwise runs until its coroutine is cancelled.
 */
package com.norvavex.bronline.game.ui.widget.block.item

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.norvavex.bronline.game.core.utils.FormatUtils
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.TimeZone

private suspend fun DailyTimerCoroutine(
    seasonTimer: String?,
    currentTime: MutableLongState,
    formattedDailyTimerText: MutableState<String>,
    timeLeft: MutableLongState,
) {
    if (seasonTimer != null) return

    // Next day at 02:00 UTC, in epoch seconds
    fun getNextUpdateTimestamp(): Long {
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return currentDate.apply {
            // The day is always advanced first, so a call at 01:00 UTC targets 02:00 of the
            // following day rather than the same day.
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 2)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
    }

    var nextUpdateTimestamp = getNextUpdateTimestamp()

    while (true) {
        currentTime.longValue = System.currentTimeMillis() / 1000
        timeLeft.longValue = nextUpdateTimestamp - currentTime.longValue

        if (timeLeft.longValue >= 0) {
            formattedDailyTimerText.value =
                FormatUtils.formatSeconds(timeLeft.longValue.toInt())

            // Above 3660 seconds (61 minutes) the loop ticks once a minute, and below that it
            // ticks every second.
            if (timeLeft.longValue > 3660) {
                delay(60_000)
            } else {
                delay(1000)
            }
        } else {
            // After the target passes, the next target is computed with no delay, and the next
            // iteration publishes the new countdown.
            nextUpdateTimestamp = getNextUpdateTimestamp()
        }
    }
}
