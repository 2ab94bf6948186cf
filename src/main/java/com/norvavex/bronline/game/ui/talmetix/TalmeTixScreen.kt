/*
 * Draws the season pass screen as one column over a full-screen box filled with backgroundColor: a
 * timer row with a close button, the player's level, up to three reward tracks, an optional task
 * line, page buttons, the rating list and a row of action buttons. Values come in only through
 * parameters, and every user action leaves through the callback lambdas. The screen keeps no state
 * of its own, so recomposing with new arguments is the only way to change it. The private track
 * and button helpers give the reward rows and the buttons a single shared look.
 */
package com.norvavex.bronline.game.ui.talmetix

import account.tier.PremiumType
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.res.DimenIds
import app.ui.buttons.showCloseButton
import app.ui.buttons.showTextButton
import app.ui.theme.MontserratTextStyles
import bonus.BonusReward
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.extension.ShowIf
import rating.HolidayEventsRatingItem
import tasks.TalmeTixTaskItem

/**
 * The season pass's screen, in the order `TalmeTixContent` hands its values and actions: the
 * timer, the player's level, the free, premium and bonus tracks, the task, the rating and the
 * purchase buttons. Its own block composables stand in files that are not in the build (see the
 * README), so the blocks are laid out here with the build's widgets.
 */
@Composable
fun TalmeTixScreen(
    timerTitle: String,
    timerText: String,
    timerBackground: Int,
    untilPass: Int,
    untilPassHours: Int,
    timerIcon: Bitmap?,
    timerIconBg: Bitmap?,
    backgroundColor: Color,
    timerTextColor: String,
    freeTrackPlayerLevel: Int,
    freeTrackPlayerLevelText: Int,
    freeTrackPlayerLevelTitle: Int,
    nextPassTitle: Int,
    collectAllTitle: Int,
    collectedTitle: Int,
    collectAllTitleTotal: Int,
    collectAllBackground: Bitmap?,
    collectAllBackgroundPressed: Bitmap?,
    collectAllTextColor: PremiumType,
    isCollectAllEnabled: Boolean,
    freeHolidayTrackItems: List<BonusReward>,
    premiumTrackHolidayTrackItems: List<BonusReward>,
    bonusTrackItems: List<BonusReward>,
    taskDescription: String,
    taskStatus: Byte,
    taskIcon: Bitmap?,
    taskBackground: Bitmap?,
    minWidth: Int,
    ratingItems: List<HolidayEventsRatingItem>,
    premiumTrackIcon: Bitmap?,
    premiumTrackItemListTextBg: Bitmap?,
    premiumTrackLockIcon: Bitmap?,
    premiumTrackItemListBg: Bitmap?,
    premiumTrackWithRubles: AnnotatedString,
    premiumTrackRubles: AnnotatedString,
    premiumRating: String,
    premiumTrackRemoteIcon: Bitmap?,
    taskTimeRemaining: String,
    taskTimeRemainingColor: String,
    isTotalTaskProgressVisible: Boolean,
    totalTaskProgressText: AnnotatedString,
    isTotalTaskProgressCompleted: Boolean,
    onBuyPremiumClick: () -> Unit,
    onPrizeListClick: () -> Unit,
    onLevelUpClick: () -> Unit,
    onBuyAllClick: () -> Unit,
    onRewardClick: (BonusReward) -> Unit,
    onLevelSelected: (Int, Int) -> Unit,
    onTaskExchange: (Int, Int) -> Unit,
    onRefreshClick: () -> Unit,
    onBuyLevelsClick: (Int) -> Unit,
    onPageSelected: (Int) -> Unit,
    onTaskClick: (TalmeTixTaskItem?) -> Unit,
    onDialogClose: () -> Unit,
    onSelectProduct: () -> Unit,
) {
    // This 8sdp value is the column's outer padding, the gap between its rows, the close button's
    // start padding and the spacing inside both button rows, so changing it moves all of them
    // together.
    val padding = dimensionResource(DimenIds._8sdp)
    // The box fills the screen so that the background colour covers all of it, even when the
    // column is shorter.
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        Column(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(padding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title and the timer are joined with one space, so an empty timerText leaves
                // a trailing space after the title.
                Text(text = "$timerTitle $timerText", style = MontserratTextStyles.semiBold7())
                showCloseButton(modifier = Modifier.padding(start = padding), onFinishClick = onDialogClose)
            }
            // freeTrackPlayerLevel fills the string resource's format argument; a level of 7 gives
            // the resource's text with 7 in its placeholder.
            Text(
                text = stringResource(R.string.common_level_dot_with_value, freeTrackPlayerLevel),
                style = MontserratTextStyles.semiBold7(),
            )
            // The three tracks always come in this order (free, premium, bonus) and share the same
            // two callbacks. A handler can tell which track a tap came from only through the
            // BonusReward it receives.
            track(freeHolidayTrackItems, onRewardClick, onLevelSelected)
            track(premiumTrackHolidayTrackItems, onRewardClick, onLevelSelected)
            track(bonusTrackItems, onRewardClick, onLevelSelected)
            // The task line shows only for a non-empty description, and a tap on it always reports
            // null rather than a specific task item.
            ShowIf(taskDescription.isNotEmpty()) {
                Text(
                    text = "$taskDescription $taskTimeRemaining",
                    style = MontserratTextStyles.semiBold7(),
                    modifier = Modifier.clickable { onTaskClick(null) },
                )
            }
            ShowIf(isTotalTaskProgressVisible) {
                Text(text = totalTaskProgressText, style = MontserratTextStyles.semiBold7())
            }
            // The pages the engine answers with their JSON: the progress and tasks (1), the rating (3)
            // and the offer (4); the tree's own menu block (`uiblock/TalmeTixMenuButtonsBlock`) is not in the build.
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                // The page numbers 1, 3 and 4 are passed to onPageSelected exactly as written, and
                // no button here sends page 2.
                button(stringResource(R.string.talmetix_page_tasks), onClick = { onPageSelected(1) })
                button(stringResource(R.string.talmetix_page_rating), onClick = { onPageSelected(3) })
                button(stringResource(R.string.talmetix_page_offer), onClick = { onPageSelected(4) })
            }
            // Each rating row reads "place. name points". The rows sit in the plain column rather
            // than a lazy list, so every entry is composed at once.
            ratingItems.forEach { Text(text = "${it.place}. ${it.name} ${it.points}", style = MontserratTextStyles.semiBold7()) }
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                button(stringResource(R.string.common_buy), onClick = onBuyPremiumClick)
                button(stringResource(R.string.black_pass_action_level_up), onClick = onLevelUpClick)
                // Only the collect button takes its enabled state from a parameter: it is disabled
                // while isCollectAllEnabled is false, and its tap goes to onBuyAllClick.
                button(stringResource(R.string.common_get), enabled = isCollectAllEnabled, onClick = onBuyAllClick)
                button(stringResource(R.string.black_pass_prize_list), onClick = onPrizeListClick)
            }
        }
    }
}

/**
 * Draws one reward track as a horizontal lazy row of reward names spaced 5wdp apart, and draws no
 * row when the list is empty.
 */
@Composable
private fun track(items: List<BonusReward>, onRewardClick: (BonusReward) -> Unit, onLevelSelected: (Int, Int) -> Unit) {
    ShowIf(items.isNotEmpty()) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._5wdp))) {
            // itemsIndexed supplies each reward's position within this track's list, and that
            // local index is what reaches onLevelSelected.
            itemsIndexed(items) { index, item ->
                Text(
                    text = item.nameBonus,
                    style = MontserratTextStyles.semiBold7(),
                    modifier = Modifier.clickable {
                        // A tap runs onRewardClick first and then onLevelSelected with the
                        // reward's level and its index. Tapping the third reward, of level 5,
                        // calls onLevelSelected(5, 2).
                        onRewardClick(item)
                        onLevelSelected(item.level, index)
                    },
                )
            }
        }
    }
}

/**
 * Every button is 100wdp by 36wdp. enabled defaults to true, so only a caller that passes false
 * gets a disabled button.
 */
@Composable
private fun button(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    showTextButton(
        modifier = Modifier.width(dimensionResource(DimenIds._100wdp)).height(dimensionResource(DimenIds._36wdp)),
        textButton = text,
        buttonEnabled = enabled,
        onButtonClick = onClick,
    )
}
