/*
 * Shows the minimum-level hint string as centered Montserrat medium text sized through hintSize;
 * CalendarHintLayout puts it in the backdrop box tied to levelRef.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

@Composable
fun HintMinimumLevelText(
    hintSize: Int
) {
    Text(
        text = stringResource(id = R.string.calendar_hint_bonus_minimum_level),
        style = MontserratTextStyles.mediumCustomStyle(hintSize, textAlign = TextAlign.Center)
    )
}
