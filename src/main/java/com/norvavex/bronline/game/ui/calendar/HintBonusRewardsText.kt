/*
 * Shows the bonus-rewards hint string as centered Montserrat medium text, with hintSize passed
 * into the style; CalendarHintLayout places it in the box below the rewards list.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import app.ui.theme.MontserratTextStyles

@Composable
fun HintBonusRewardsText(
    hintSize: Int
) {
    Text(
        text = stringResource(id = R.string.calendar_hint_bonus_rewards),
        style = MontserratTextStyles.mediumCustomStyle(hintSize, textAlign = TextAlign.Center)
    )
}
