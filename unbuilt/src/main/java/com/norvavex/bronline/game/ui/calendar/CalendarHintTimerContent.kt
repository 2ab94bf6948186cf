package com.norvavex.bronline.game.ui.calendar

import androidx.compose.ui.text.style.TextAlign
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import d1.Text
import g1.Composer
import tasks.getStringResource

class CalendarHintTimerContent(
    private val hintSize: Int
) : (Composer, Int) -> Unit {

    /**
     * A single centred string resource, sized by hintSize through the medium Montserrat style.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Text(
            text = StringRes.calendar_hint_timer_hour_min_seconds.getStringResource(),
            style = MontserratTextStyles.mediumCustomStyle(hintSize, textAlign = TextAlign.Center)
        )
    }

}
