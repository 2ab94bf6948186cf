/*
 * Counts down from a given number of seconds by decrementing a counter once per second, without
 * reading the clock. It shows the remainder as zero-padded hours, minutes and seconds, with
 * Russian or English unit suffixes picked from the current Compose locale. The counter and the
 * effect are both keyed on seconds, so a new value restarts the countdown.
 */
package com.norvavex.bronline.game.ui.widget.timer

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

@Composable
fun CountdownTimerWithSecondsToEnd(
    modifier: Modifier,
    textStyle: TextStyle,
    seconds: Int,
) {

    val timeLeft = remember(seconds) { mutableIntStateOf(seconds) }
    val formattedText = remember { mutableStateOf("") }

    LaunchedEffect(seconds) {
        while (timeLeft.intValue >= 0) {
            // The decrement comes before the first display, so the first text shown is for seconds
            // minus one. The last text shown is for 0, which is "00" plus the seconds suffix. The
            // loop exits one tick later at -1.
            timeLeft.intValue -= 1

            timeLeft.intValue = timeLeft.intValue
            if (timeLeft.intValue >= 0) {
                val secondsToFormat = timeLeft.intValue
                val locale = Locale.current
                val diff = secondsToFormat.toDuration(DurationUnit.SECONDS)
                val hours = diff.toLong(DurationUnit.HOURS)
                // Example: 3725 s gives hours 1, minutes 2 and restSeconds 5. Seconds are hidden
                // because hours is nonzero, so the English text is "01 h 02 min ".
                val minutes = (diff - hours.toDuration(DurationUnit.HOURS)).toLong(DurationUnit.MINUTES)
                val restSeconds = (diff - hours.toDuration(DurationUnit.HOURS) - minutes.toDuration(DurationUnit.MINUTES))
                    .toLong(DurationUnit.SECONDS)
                val units = if (locale.language == "ru") {
                    listOf(" ч ", " мин ", " сек")
                } else {
                    listOf(" h ", " min ", " sec")
                }

                // A zero hour or minute part is left out entirely rather than printed as 00.
                val hoursText = hours.takeIf { it > 0 }?.let { String.format("%02d%s", it, units.getOrNull(0)) }
                val minutesText = minutes.takeIf { it > 0 }?.let { String.format("%02d%s", it, units.getOrNull(1)) }
                // seconds are shown only while less than an hour remains
                val secondsText = restSeconds.takeIf { hours == 0L }
                    ?.let { String.format("%02d%s", restSeconds, units.getOrNull(2)) }

                formattedText.value = listOfNotNull(hoursText, minutesText, secondsText).joinToString("")
            }
            delay(1000)
        }
    }

    Box(modifier = modifier) {
        Text(
            text = formattedText.value,
            style = textStyle
        )
    }
}
