package com.norvavex.bronline.game.ui.calendar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.R
import theme.AppTextStyles

/**
 * Centered hint text for the total-rewards box, sized from hintSize.
 */
class CalendarHintLambda(
    private val hintSize: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, rowId: Int) {
        // Same skip check as the other content lambdas: an unchanged input reuses the previous
        // text.
        if (composer.shouldExecute((rowId and 3) != 2, rowId and 1)) {
            Text(
                text = stringResource(R.string.calendar_hint_all_rewards),
                style = AppTextStyles.alignedTextStyle(hintSize, textAlign = TextAlign.Center)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
