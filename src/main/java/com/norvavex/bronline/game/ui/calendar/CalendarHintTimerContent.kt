/*
 * Composable that draws the calendar's timer hint string, centered, in a Montserrat medium style
 * built from hintSize.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.text.style.TextAlign
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import tasks.getStringResource

class CalendarHintTimerContent(
    private val hintSize: Int
) {

    @Composable
    operator fun invoke() {
        Text(
            text = getStringResource(StringRes.calendar_hint_timer_hour_min_seconds),
            style = MontserratTextStyles.mediumCustomStyle(hintSize, textAlign = TextAlign.Center)
        )
    }

}
