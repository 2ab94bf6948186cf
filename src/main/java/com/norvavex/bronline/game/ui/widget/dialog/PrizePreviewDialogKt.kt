/*
 * Draws a full-screen scrim in the ColorRes.total_black_50 color with a RewardCard on top. The
 * card's status number is derived from the prize. The holiday-event norm state decides that number
 * whenever it is not NONE, and only otherwise is the calendar status consulted.
 */
package com.norvavex.bronline.game.ui.widget.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.Modifier
import app.res.ColorRes
import com.norvavex.bronline.game.ui.widget.other.drawScrim as ScrimOverlay
import calendarmodel.CalendarAvailability as PrizeStatus
import bonus.BonusReward
import jalrivia.JalriViaNormState as HolidayEventsNormState

@Composable
fun PrizePreview(
    modifier: Modifier = Modifier,
    previewPrize: BonusReward,
    onButtonClick: () -> Unit,
) {
    // 2 when the prize is available, 3 when it was received, 1 otherwise
    val state = if (previewPrize.normState() != HolidayEventsNormState.NONE) {
        // For example, EPIC_RECEIVED gives 3 even when status() would report AVAILABLE_NORM_LEVEL,
        // because the norm state takes precedence.
        when (previewPrize.normState()) {
            HolidayEventsNormState.NORM_RECEIVED,
            HolidayEventsNormState.EPIC_RECEIVED -> 3
            HolidayEventsNormState.NORM_AVAILABLE,
            HolidayEventsNormState.EPIC_AVAILABLE_NORW_LEVEL -> 2
            else -> 1
        }
    } else {
        // This branch is reached only when the norm state is NONE. For example, RECEIVED gives 3,
        // and any status other than RECEIVED or AVAILABLE_NORM_LEVEL gives 1.
        when (previewPrize.status()) {
            PrizeStatus.RECEIVED -> 3
            PrizeStatus.AVAILABLE_NORM_LEVEL -> 2
            else -> 1
        }
    }
    // state goes in as position, so RewardCard always receives 1, 2 or 3.
    ScrimOverlay(
        modifier = modifier.fillMaxSize(),
        color = colorResource(ColorRes.total_black_50),
        content = {
            RewardCard(rewardName = previewPrize.nameBonus, status = state, rewardRarity = previewPrize.rarity,
                bitmap = previewPrize.picture, onClick = onButtonClick)
        }
    )
}
