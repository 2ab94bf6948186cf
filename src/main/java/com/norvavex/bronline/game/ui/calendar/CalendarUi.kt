package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.MontserratTextStyles
import calendar.CalendarPage
import com.norvavex.bronline.R
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.ui.widget.block.ClickAnimateBlock
import com.norvavex.bronline.game.ui.widget.other.drawScrim
import bonus.BonusReward
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The calendar's body, which `CalendarContent` fills from the state (its Kotlin source is not in
 * the tree; the compiled layout `CalendarMainContent` waits on pieces no file holds). It shows the
 * page's title with the page switch (when there is a come-back page), the all-rewards and close
 * buttons, and the main and bonus lists of day rewards, each opened at its last reward.
 */
@Composable
fun CalendarUi(
    modifier: Modifier?,
    selectedEventName: String,
    colorEvent: Int,
    seasonFirstColor: Int,
    seasonSecondColor: Int,
    bgEventName: String,
    icEventName: String,
    bgComeBackEventName: String,
    icComeBackEventName: String,
    comeBackSubtitle: String,
    seasonEndInDays: Int,
    totalSeasonDays: Int,
    secondsForNewDay: Int,
    secondsForReward: Int,
    rewardCount: Int,
    gameDays: Int,
    levelValue: Int,
    statusIconName: String,
    isNewSeason: Boolean,
    rewardItems: List<BonusReward>,
    bonusRewardItems: List<BonusReward>,
    firstRewardItem: BonusReward?,
    isNeedToShowComeback: Boolean,
    isShowingBonusTutorial: Boolean,
    progressValue: Float,
    isNeedShowingBpLottieAnimation: Boolean,
    lastOpenMainReward: Int,
    lastOpenBonusReward: Int,
    currentPage: CalendarPage,
    isFinishedBP: Boolean,
    isAllRewardsReceived: Boolean,
    isNeedToShowNotificationMain: Boolean,
    isNeedToShowNotificationComeBack: Boolean,
    isNeedToShowNotificationBonus: Boolean,
    onPagerClick: (CalendarPage) -> Unit,
    onEndEventTextChange: (String) -> Unit,
    onBuyMainRewardsClick: () -> Unit,
    onGetAllTalmeTixDropClick: () -> Unit,
    onComeBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onBonusTutorialClick: () -> Unit,
    onReceiveMainRewardClick: (Boolean, Int, Bitmap?) -> Unit,
    onCloseDialogClick: () -> Unit,
) {
    val mainScrollState = rememberLazyListState()
    val bonusScrollState = rememberLazyListState()
    val context = LocalContext.current
    val isStartTimer = remember { mutableStateOf(true) }
    val secondsNewDay = remember(secondsForNewDay) { mutableIntStateOf(secondsForNewDay) }
    val secondsReward = remember(secondsForReward) { mutableIntStateOf(secondsForReward) }
    val bgOfEventBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val icSeasonCalendarBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val bgComeBackEventBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val icComeBackSeasonCalendarBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // The lists open at their last rewards, the timers count down, the event's pictures load.
    LaunchedEffect(lastOpenMainReward, lastOpenBonusReward) {
        CalendarMainUiEffect(
            isNeedToShowComeback, mainScrollState, lastOpenMainReward.coerceAtLeast(0), bonusScrollState,
            lastOpenBonusReward.coerceAtLeast(0), isStartTimer, secondsNewDay, secondsReward, context,
            bgEventName, bgOfEventBitmap, icEventName, icSeasonCalendarBitmap,
            bgComeBackEventName, bgComeBackEventBitmap, icComeBackEventName, icComeBackSeasonCalendarBitmap
        )(this)
    }
    val onTopSwitchButtonsClick = CatchStreamerPlayWithContent(onPagerClick)
    val titleStyle = MontserratTextStyles.boldCustomStyle(R.dimen._12wsp)
    val padding = dimensionResource(R.dimen._10wdp)

    val background = if (currentPage == CalendarPage.MAIN) bgOfEventBitmap.value else bgComeBackEventBitmap.value
    Box(modifier = (modifier ?: Modifier).fillMaxSize().background(colorResource(R.color.black))) {
    background?.let { Image(modifier = Modifier.fillMaxSize(), bitmap = it.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop) }
    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(padding)) {
            Text(
                modifier = Modifier.weight(1f),
                text = (if (currentPage == CalendarPage.MAIN) selectedEventName else comeBackSubtitle).uppercase(),
                style = titleStyle
            )
            if (currentPage == CalendarPage.MAIN) {
                ClickAnimateBlock(
                    modifier = Modifier.size(dimensionResource(R.dimen._24wdp)),
                    onClick = CalendarAllRewardsClickAction(onGetAllTalmeTixDropClick)
                ) {
                    calendarIconLambda()
                }
            }
            ClickAnimateBlock(onClick = CloseInterfaceClickAction(onCloseDialogClick)) {
                CloseButtonIconContent(dimensionResource(R.dimen._30wdp), dimensionResource(R.dimen._30wdp))()
            }
        }
        if (isNeedToShowComeback) {
            Row(horizontalArrangement = Arrangement.spacedBy(padding)) {
                CalendarPageButton(stringResource(R.string.calendar_action_title), currentPage == CalendarPage.MAIN) {
                    onTopSwitchButtonsClick(CalendarPage.MAIN)
                }
                CalendarPageButton(stringResource(R.string.calendar_action_comeback_title), currentPage == CalendarPage.COME_BACK) {
                    onTopSwitchButtonsClick(CalendarPage.COME_BACK)
                }
            }
        }
        // The new day's and (on the main page) the reward's countdowns.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(padding)) {
            val timerStyle = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp)
            Image(modifier = Modifier.size(dimensionResource(R.dimen._14wdp)), painter = painterResource(R.drawable.ic_timer_red), contentDescription = null)
            Text(text = secondsNewDay.intValue.toTimerText(), style = timerStyle)
            if (currentPage == CalendarPage.MAIN) {
                Image(modifier = Modifier.size(dimensionResource(R.dimen._14wdp)), painter = painterResource(R.drawable.ic_timer_red), contentDescription = null)
                Text(text = secondsReward.intValue.toTimerText(), style = timerStyle)
            }
        }
        CalendarRewardsRow(rewardItems, mainScrollState) { index, bitmap -> onReceiveMainRewardClick(true, index, bitmap) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(padding)) {
            Text(text = stringResource(R.string.calendar_action_bonus_title).uppercase(), style = titleStyle)
            ClickAnimateBlock(modifier = Modifier.size(dimensionResource(R.dimen._24wdp)), onClick = InfoBonusListClickAction(onBonusTutorialClick)) {
                Image(painter = painterResource(R.drawable.ic_info), contentDescription = null)
            }
        }
        if (isShowingBonusTutorial) {
            HintBonusRewardsText(R.dimen._10wsp)
            HintMinimumLevelText(R.dimen._10wsp)
        }
        CalendarRewardsRow(bonusRewardItems, bonusScrollState) { index, bitmap -> onReceiveMainRewardClick(false, index, bitmap) }
    }
    }
}

/** Seconds as hours, minutes and seconds. */
private fun Int.toTimerText() = "%02d:%02d:%02d".format(this / 3600, this / 60 % 60, this % 60)

@Composable
private fun CalendarPageButton(text: String, isSelected: Boolean, onClick: () -> Unit) {
    ClickAnimateBlock(
        modifier = Modifier
            .background(colorResource(if (isSelected) R.color.yellow else R.color.darker_gray_blue), RoundedCornerShape(dimensionResource(R.dimen._5wdp)))
            .padding(dimensionResource(R.dimen._5wdp)),
        onClick = onClick
    ) {
        Text(text = text, style = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp, colorResource(if (isSelected) R.color.black else R.color.white)))
    }
}

/** A list of day rewards; a click hands on the reward's position and its loaded picture. */
@Composable
private fun CalendarRewardsRow(rewards: List<BonusReward>, state: LazyListState, onItemClick: (Int, Bitmap?) -> Unit) {
    LazyRow(state = state, horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8wdp))) {
        itemsIndexed(rewards) { index, reward ->
            val bitmap = rewardBitmap(reward)
            ClickAnimateBlock(onClick = { onItemClick(index, bitmap) }) {
                CalendarRewardTile(reward, bitmap)
            }
        }
    }
}

/** A reward's picture, loaded by its image name (null until loaded or when there is none). */
@Composable
internal fun rewardBitmap(reward: BonusReward): Bitmap? {
    val context = LocalContext.current
    val bitmap = remember(reward.image.imageName) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(reward.image.imageName) {
        if (reward.image.imageName.isNotEmpty()) {
            bitmap.value = withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, reward.image.imageName, 0f, 0f) }
        }
    }
    return bitmap.value
}

/** A day's tile: green when taken, yellow when it can be taken now, grey otherwise. */
@Composable
internal fun CalendarRewardTile(reward: BonusReward, bitmap: Bitmap?, timerText: String = "") {
    val shape = RoundedCornerShape(dimensionResource(R.dimen._5wdp))
    val borderColor = when {
        reward.isReceived -> R.color.green
        reward.isActive -> R.color.yellow
        else -> R.color.darker_gray_blue
    }
    Column(
        modifier = Modifier
            .size(dimensionResource(R.dimen._90wdp))
            .background(colorResource(R.color.total_black), shape)
            .border(BorderStroke(dimensionResource(R.dimen._2wdp), colorResource(borderColor)), shape)
            .padding(dimensionResource(R.dimen._4wdp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            bitmap?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
        }
        Text(text = reward.nameBonus, style = MontserratTextStyles.boldCustomStyle(R.dimen._8wsp, textAlign = TextAlign.Center))
        if (timerText.isNotEmpty()) Text(text = timerText, style = MontserratTextStyles.boldCustomStyle(R.dimen._8wsp, colorResource(R.color.yellow)))
    }
}

/** The preview of a clicked reward, with the picture of its tile; its button is the only way out. */
@Composable
fun CalendarPrizePreview(modifier: Modifier?, reward: BonusReward?, onClose: () -> Unit) {
    drawScrim(modifier = modifier ?: Modifier, color = colorResource(R.color.total_black_90)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            reward?.picture?.let {
                Image(modifier = Modifier.size(dimensionResource(R.dimen._140wdp)), bitmap = it.asImageBitmap(), contentDescription = null)
            }
            Text(text = reward?.nameBonus.orEmpty(), style = MontserratTextStyles.boldCustomStyle(R.dimen._12wsp))
            Text(text = reward?.itemDescription.orEmpty(), style = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp))
            ClickAnimateBlock(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._10wdp))
                    .background(colorResource(R.color.yellow), RoundedCornerShape(dimensionResource(R.dimen._5wdp)))
                    .padding(dimensionResource(R.dimen._8wdp)),
                onClick = onClose
            ) {
                Text(text = stringResource(R.string.calendar_preview_button), style = MontserratTextStyles.boldCustomStyle(R.dimen._12wsp, colorResource(R.color.black)))
            }
        }
    }
}
