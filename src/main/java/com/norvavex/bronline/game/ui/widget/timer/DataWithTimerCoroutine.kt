/*
 * Writes the current time, formatted by the shared SimpleDateFormat, into formattedText every
 * second after a one-second wait. It runs until its coroutine is cancelled.
 */
package com.norvavex.bronline.game.ui.widget.timer

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay

//гарантирует актуальность вывода времени при использовании DataWithTimer
suspend fun DataWithTimerCoroutine(simpleDateFormat: MutableState<SimpleDateFormat>, formattedText: MutableState<String>) {
    delay(1000L)
    while (true) {
        val now = Calendar.getInstance().time
        formattedText.value = simpleDateFormat.value.format(now)
        delay(1000)
    }
}
