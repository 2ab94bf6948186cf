/*
 * Renders the calendar's all-rewards hint as one centred text line, whose size comes from hintSize
 * and whose style comes from the shared Montserrat text styles.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

class CalendarHintLambda(
    private val hintSize: Int
) {
    @Composable
    operator fun invoke() {
            Text(
                text = stringResource(R.string.calendar_hint_all_rewards),
                style = MontserratTextStyles.alignedTextStyle(hintSize, textAlign = TextAlign.Center)
            )
    }
}
