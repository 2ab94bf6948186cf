package com.norvavex.bronline.game.ui.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.MontserratTextStyles
import bonus.BonusReward
import calendar.CalendarPage
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock

/*
 * The pieces `CalendarMainContent` and `CalendarComposables` call that no file holds, written from
 * their calls: each hands on to the tree's own piece where one stands (the hints, the close-hint
 * button, the lottie, the close icon), the rest draw what their names and parameters give.
 */

/** The main and come-back page buttons, above the calendar's frame, each with a dot when it has news. */
@Composable
fun CalendarScreenHelper(
    scope: ConstraintLayoutScope,
    switchButtonsRef: ConstrainedLayoutReference,
    bgRef: ConstrainedLayoutReference,
    paddingFromTopButtons: Dp,
    selectedPage: CalendarPage,
    isNeedToShowNotificationMain: Boolean,
    isNeedToShowNotificationComeBack: Boolean,
    onTopSwitchButtonsClick: (CalendarPage) -> Unit,
) {
    val onClick = CatchStreamerPlayWithContent(onTopSwitchButtonsClick)
    Row(
        modifier = with(scope) {
            Modifier.constrainAs(switchButtonsRef) {
                bottom.linkTo(bgRef.top, paddingFromTopButtons)
                centerHorizontallyTo(bgRef)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(paddingFromTopButtons)
    ) {
        CalendarPageButton(stringResource(R.string.calendar_action_title), selectedPage == CalendarPage.MAIN, isNeedToShowNotificationMain) {
            onClick(CalendarPage.MAIN)
        }
        CalendarPageButton(stringResource(R.string.calendar_action_comeback_title), selectedPage == CalendarPage.COME_BACK, isNeedToShowNotificationComeBack) {
            onClick(CalendarPage.COME_BACK)
        }
    }
}

@Composable
private fun CalendarPageButton(text: String, isSelected: Boolean, isNeedToShowNotification: Boolean, onClick: () -> Unit) {
    ClickAnimateBlock(
        modifier = Modifier
            .background(colorResource(if (isSelected) R.color.yellow else R.color.darker_gray_blue), RoundedCornerShape(dimensionResource(R.dimen._5wdp)))
            .padding(dimensionResource(R.dimen._5wdp)),
        onClick = onClick
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, style = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp, colorResource(if (isSelected) R.color.black else R.color.white)))
            if (isNeedToShowNotification) {
                Box(
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen._4wdp))
                        .size(dimensionResource(R.dimen._6wdp))
                        .background(colorResource(R.color.red), CircleShape)
                )
            }
        }
    }
}

/** The close cross of the calendar's frame. */
@Composable
fun CalendarCloseButtonIcon(width: Dp, height: Dp) {
    CloseButtonIconContent(width, height)()
}

/** The info icon of the title rows. */
@Composable
fun CalendarInfoButtonIcon() {
    CalendarComposables.getLambdaIconC()()
}

/** The all-rewards icon of the main page's title row. */
@Composable
fun CalendarAllRewardsButtonIcon() {
    CalendarComposables.getLambdaIconB()()
}

/** The close icon that `CalendarComposables` holds (`CalendarCloseIconSwitch`'s case 1). */
@Composable
fun CalendarCloseIconSwitchComposable() {
    Image(
        painter = painterResource(id = R.drawable.ic_close_rounded),
        contentDescription = null,
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen._8sdp), end = dimensionResource(id = R.dimen._8sdp))
            .size(dimensionResource(id = R.dimen._12sdp))
    )
}

/** The all-rewards icon (`calendarIconLambda`). */
@Composable
fun CalendarIconLambdaComposable() {
    calendarIconLambda()
}

/** The info icon (`CalendarIconSlot` 0, `CalendarDecorations` 0). */
@Composable
fun CalendarIconSlotComposable() {
    Image(
        painter = painterResource(id = R.drawable.ic_info_in_gray_rectangle),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}

/** Draws nothing, as `CalendarPreviewTwo`. */
@Composable
fun CalendarPreviewTwoComposable() {
}

/** The dim under the hints: it covers the whole layout. */
@Composable
fun DimmedBackground() {
    Box(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.total_black_90)))
}

/** The card of the page's last reward: the title, the reward's tile and the description. */
@Composable
fun CalendarLastRewardItem(
    modifier: Modifier,
    title: String,
    description: String,
    reward: BonusReward,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.total_black), RoundedCornerShape(dimensionResource(R.dimen._5wdp)))
            .padding(dimensionResource(R.dimen._5wdp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5wdp))
    ) {
        Text(text = title.uppercase(), style = titleStyle)
        val bitmap = rewardBitmap(reward)
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            bitmap?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
        }
        Text(text = reward.nameBonus, style = titleStyle)
        Text(text = description, style = descriptionStyle)
    }
}

/**
 * A row of day rewards (the main one when [isMain]), scrolled by its own state; a click hands on
 * the reward with its loaded picture, its position and the row. The day that can be taken shows
 * [timerText].
 */
@Composable
fun CalendarRewardsList(
    modifier: Modifier,
    timerText: String,
    rewards: List<BonusReward>?,
    isMain: Boolean,
    mainScrollState: LazyListState,
    bonusScrollState: LazyListState,
    onItemClick: (BonusReward, Int, Boolean) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = if (isMain) mainScrollState else bonusScrollState,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8wdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        itemsIndexed(rewards.orEmpty()) { index, reward ->
            val bitmap = rewardBitmap(reward)
            ClickAnimateBlock(onClick = { onItemClick(reward.copy(picture = bitmap), index, isMain) }) {
                CalendarRewardTile(reward, bitmap, timerText = if (isMain && reward.isActive) timerText else "")
            }
        }
    }
}

/** The hints of the main row (`CalendarHintsContent`). */
@Composable
fun CalendarMainHints(
    selectedPage: CalendarPage,
    scope: ConstraintLayoutScope,
    rewardTimerHintRef: ConstrainedLayoutReference,
    rewardTimerRef: ConstrainedLayoutReference,
    paddingHintText: Dp,
    daysHintRef: ConstrainedLayoutReference,
    daysIconRef: ConstrainedLayoutReference,
    newDayHintRef: ConstrainedLayoutReference,
    newDayTimerRef: ConstrainedLayoutReference,
    rewardsHintRef: ConstrainedLayoutReference,
    rewardsCountRef: ConstrainedLayoutReference,
    hintSize: Int,
) {
    CalendarHintsContent(
        selectedPage, scope, rewardTimerHintRef, rewardTimerRef, paddingHintText.value, daysHintRef,
        daysIconRef, newDayHintRef, newDayTimerRef, rewardsHintRef, rewardsCountRef, hintSize
    )()
}

/** The hints of the bonus row (`CalendarHintLayout`). */
@Composable
fun CalendarBonusHints(
    scope: ConstraintLayoutScope,
    playingDaysHintRef: ConstrainedLayoutReference,
    playingDaysIconRef: ConstrainedLayoutReference,
    paddingHintText: Dp,
    minLevelHintRef: ConstrainedLayoutReference,
    minLevelRef: ConstrainedLayoutReference,
    bonusListHintRef: ConstrainedLayoutReference,
    bonusRewardsRef: ConstrainedLayoutReference,
    hintSize: Int,
) {
    CalendarHintLayout(
        scope, playingDaysHintRef, playingDaysIconRef, paddingHintText, minLevelHintRef, minLevelRef,
        bonusListHintRef, bonusRewardsRef, hintSize
    )
}

/** The button that closes the hints (`CloseHintButtonContent`). */
@Composable
fun CalendarCloseHintButton(
    scope: ConstraintLayoutScope,
    closeHintButtonRef: ConstrainedLayoutReference,
    paddingHintButton: Dp,
    textStyle: TextStyle,
    onCloseHintClick: () -> Unit,
) {
    CloseHintButtonContent(scope, closeHintButtonRef, paddingHintButton, textStyle, onCloseHintClick)()
}

/** The black pass's lottie behind its block (`BpLottieAnimationContent`). */
@Composable
fun TalmeTixLottieAnimation(
    scope: ConstraintLayoutScope,
    lottieRef: ConstrainedLayoutReference,
    talmeTixRef: ConstrainedLayoutReference,
) {
    BpLottieAnimationContent(scope, lottieRef, talmeTixRef)()
}

/** The hint of the played days. */
@Composable
fun HintGameDaysText(hintSize: Int) {
    Text(
        text = stringResource(id = R.string.calendar_hint_game_days),
        style = MontserratTextStyles.mediumCustomStyle(hintSize, textAlign = TextAlign.End)
    )
}
