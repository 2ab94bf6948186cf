/*
 * Shows the time left until endTime, in epoch seconds, as one pluralized unit: whole days, else
 * hours, else minutes, else one minute. A LaunchedEffect keyed on endTime reads the system clock
 * each second and writes the chosen string into remembered state, which the Text reads. When no
 * time is left, it calls callbackIsFinishedTimer and ends the loop. A new endTime restarts the
 * effect.
 */
package com.norvavex.bronline.game.ui.widget.timer

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import app.res.Plurals
import com.norvavex.bronline.game.core.utils.FormatUtils
import kotlinx.coroutines.delay

private const val SECONDS_IN_DAY = 86400
private const val SECONDS_IN_HOUR = 3600

@Composable
fun CountDownTimerDorHorM(
    modifier: Modifier,
    textStyle: TextStyle,
    endTime: Long,
    callbackIsFinishedTimer: () -> Unit
) {

    val context = LocalContext.current
    // Converted to whole seconds, so endTime must also be in epoch seconds.
    var currentTime = remember { System.currentTimeMillis() / 1000 }
    val timeLeft = remember { mutableLongStateOf(endTime - currentTime) }
    val formattedText = remember { mutableStateOf("") }

    LaunchedEffect(endTime) {
        while (true) {
            currentTime = System.currentTimeMillis() / 1000
            timeLeft.longValue = endTime - currentTime

            if (timeLeft.longValue > 0) {
                // Example: 90061 s left gives days 1, so "1 day" is shown; 7500 s gives days 0,
                // hours 2, minutes 5, so hours win. Hours are not reduced modulo a day, but they
                // are only used when days is 0.
                val days = timeLeft.longValue.toInt() / SECONDS_IN_DAY
                val hours = timeLeft.longValue.toInt() / SECONDS_IN_HOUR
                val minutes = (timeLeft.longValue.toInt() % SECONDS_IN_HOUR) / 60

                formattedText.value = when {
                    FormatUtils.isNotNullOrZero(days) -> context.resources.getQuantityString(Plurals.common_days, days, days)
                    FormatUtils.isNotNullOrZero(hours) -> context.resources.getQuantityString(Plurals.common_hours, hours, hours)
                    FormatUtils.isNotNullOrZero(minutes) -> context.resources.getQuantityString(Plurals.common_minutes, minutes, minutes)
                    else -> context.resources.getQuantityString(Plurals.common_minutes, 1, 1)
                }
            } else {
                // Reached at zero or below, so the callback can fire on the first pass for an
                // endTime already passed.
                callbackIsFinishedTimer()
                break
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
