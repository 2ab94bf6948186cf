/*
 * Shows the seconds left until endTime, in epoch seconds, formatted by FormatUtils.formatSeconds.
 * A LaunchedEffect keyed on endTime refreshes the text each second from the system clock.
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
import androidx.compose.ui.text.TextStyle
import com.norvavex.bronline.game.core.utils.FormatUtils
import kotlinx.coroutines.delay

@Composable
fun CountdownTimer(
    modifier: Modifier,
    textStyle: TextStyle,
    endTime: Long,
) {

    var currentTime = remember { System.currentTimeMillis() / 1000 }
    val timeLeft = remember { mutableLongStateOf(endTime - currentTime) }
    val formattedText = remember { mutableStateOf("") }

    LaunchedEffect(endTime) {
        while (true) {
            currentTime = System.currentTimeMillis() / 1000
            timeLeft.longValue = endTime - currentTime

            // After endTime passes, the text keeps its last value and the loop keeps polling until
            // the effect is cancelled.
            if (timeLeft.longValue >= 0) {
                formattedText.value = FormatUtils.formatSeconds(timeLeft.longValue.toInt())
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
