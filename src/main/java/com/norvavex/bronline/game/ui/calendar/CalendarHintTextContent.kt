/*
 * Shows the localized season-days calendar hint as end-aligned Montserrat text, capped at two
 * lines, with a fixed end padding and a font size chosen by the caller.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.res.DimenIds
import app.res.StringRes
import app.ui.theme.MontserratTextStyles
import tasks.getStringResource

@Composable
internal fun CalendarHintTextContent(hintSize: Int) {
    // hintSize goes straight into the text style as the font size, and any text beyond two lines
    // is cut off.
    Text(
        text = getStringResource(StringRes.calendar_hint_season_days),
        modifier = Modifier.padding(
            end = dimensionResource(DimenIds._5wdp)
        ),
        maxLines = 2,
        style = MontserratTextStyles.mediumCustomStyle(
            fontSize = hintSize,
            textAlign = TextAlign.End
        )
    )
}
