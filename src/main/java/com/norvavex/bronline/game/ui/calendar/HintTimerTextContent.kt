/*
 * Shows a fixed localized hint next to the reward timer. Only the font size comes from the caller;
 * the style is otherwise medium Montserrat, aligned to the start.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.res.StringRes
import app.res.DimenIds
import app.ui.theme.MontserratTextStyles
import tasks.getStringResource

/**
 * Текстовое обозначение того, что бесплатную награду можно получить, когда отображается таймер
 *
 * @param hintSize размер надписи
 * */
internal class HintTimerTextContent(
    private val hintSize: Int
) {

    @Composable
    operator fun invoke() {
        // Text beyond two lines is clipped; the small start padding keeps it apart from the
        // element before it.
        Text(
            modifier = Modifier
                .padding(start = dimensionResource(DimenIds._5wdp)),
            text = getStringResource(StringRes.calendar_hint_timer_min_seconds),
            maxLines = 2,
            style = MontserratTextStyles.mediumCustomStyle(fontSize = hintSize, textAlign = TextAlign.Start)
        )
    }
}
