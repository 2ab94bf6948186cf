/*
 * Turns the calendar's flat state into one large CalendarMainContent call. It keeps the scroll
 * positions, countdown seconds, loaded event pictures and the main-hint switch in remembered
 * state. One LaunchedEffect scrolls, counts and loads into that state. Display values such as the
 * timer strings, the last reward and the status icon are derived from it. The frame height shrinks
 * when page buttons need room above it. rewardBitmap loads one picture per reward image name off
 * the main thread. CalendarRewardTile draws one day, and CalendarPrizePreview draws one reward
 * with its picture and a close button.
 */
package com.norvavex.bronline.game.ui.calendar

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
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
 * the tree): the tree's compiled layout `CalendarMainContent` in a frame as large as the screen,
 * with the state's values and the sizes, styles and hint switches it takes.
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
    // Both list states go to CalendarMainContent and to the effect, which scrolls them to the last
    // opened rewards.
    val mainScrollState = rememberLazyListState()
    val bonusScrollState = rememberLazyListState()
    val context = LocalContext.current
    // This state is handed to the effect. Because it is not keyed, it keeps its value across
    // recompositions and across restarts of that effect.
    val isStartTimer = remember { mutableStateOf(true) }
    // These states are keyed on the incoming seconds, so a new value from the caller creates a
    // fresh state seeded with it. The LaunchedEffect is keyed on these state objects, so it then
    // restarts with the new starting value. If the caller passes the same value, the current state
    // and its count are kept.
    val secondsNewDay = remember(secondsForNewDay) { mutableIntStateOf(secondsForNewDay) }
    val secondsReward = remember(secondsForReward) { mutableIntStateOf(secondsForReward) }
    // The four picture slots start empty and are filled by the effect. CalendarMainContent
    // receives the states themselves, so it sees each picture as soon as it loads.
    val bgOfEventBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val icSeasonCalendarBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val bgComeBackEventBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val icComeBackSeasonCalendarBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // The lists open at their last rewards, the timers count down, the event's pictures load.
    LaunchedEffect(
        lastOpenMainReward, lastOpenBonusReward, isNeedToShowComeback, secondsNewDay, secondsReward,
        bgEventName, icEventName, bgComeBackEventName, icComeBackEventName
    ) {
        // CalendarMainUiEffect returns the effect body, which runs with this coroutine scope.
        // Negative indices are clamped: a lastOpenMainReward of -1 becomes 0, so scrolling aims at
        // the first item.
        CalendarMainUiEffect(
            isNeedToShowComeback, mainScrollState, lastOpenMainReward.coerceAtLeast(0), bonusScrollState,
            lastOpenBonusReward.coerceAtLeast(0), isStartTimer, secondsNewDay, secondsReward, context,
            bgEventName, bgOfEventBitmap, icEventName, icSeasonCalendarBitmap,
            bgComeBackEventName, bgComeBackEventBitmap, icComeBackEventName, icComeBackSeasonCalendarBitmap
        )(this)
    }
    // The main info button toggles this switch and the close-hint action clears it. While it is
    // true, the bonus items are drawn at 0.3 alpha.
    val isMainInfoVisible = remember { mutableStateOf(false) }
    // The text states are keyed on the state objects, and derivedStateOf recomputes a text only
    // when its seconds change. toTimerText splits the seconds, so 3725 gives 01:02:05. Hours do
    // not wrap, so 90000 gives 25:00:00.
    val secondsNewDayText = remember(secondsNewDay) { derivedStateOf { secondsNewDay.intValue.toTimerText() } }
    val secondsRewardText = remember(secondsReward) { derivedStateOf { secondsReward.intValue.toTimerText() } }
    // On the main page a non-null firstRewardItem is used. Otherwise the reward at the clamped
    // lastOpenMainReward index is used. If that index is past the end of the list, as with an
    // empty rewardItems, an empty BonusReward() is used.
    val lastReward = (if (currentPage == CalendarPage.MAIN) firstRewardItem else null)
        ?: rewardItems.getOrNull(lastOpenMainReward.coerceAtLeast(0)) ?: BonusReward()
    // getIdentifier returns 0 when no drawable has that name. An empty name skips the lookup and
    // also gives 0, and a 0 later selects ic_star_disabled.
    val statusIcon = if (statusIconName.isEmpty()) 0 else context.resources.getIdentifier(statusIconName, "drawable", context.packageName)
    val nameStyle = MontserratTextStyles.boldCustomStyle(R.dimen._12wsp)
    val infoStyle = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp)
    val shape = RoundedCornerShape(dimensionResource(R.dimen._10wdp))
    val padding = dimensionResource(R.dimen._10wdp)
    // A null modifier falls back to a plain Modifier. The maxWidth and maxHeight below come from
    // this box's constraints.
    BoxWithConstraints(modifier = (modifier ?: Modifier).fillMaxSize()) {
        // The page buttons stand above the frame when there is a come-back page.
        val topRoom = if (isNeedToShowComeback) dimensionResource(R.dimen._40wdp) else 0.dp
        val frameWidth = maxWidth
        // The reserved room is taken from the height twice. With a topRoom of 40dp and a maxHeight
        // of 360dp, the frame is 280dp high. Without the come-back page, the frame takes the full
        // height.
        val frameHeight = maxHeight - topRoom * 2
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Several values are translated in these arguments. currentDays is totalSeasonDays
            // minus seasonEndInDays, so 30 and 12 give 18. onItemClick reorders a reward click
            // into isMain, the index and the reward's picture. A status icon of 0 is replaced by
            // ic_star_disabled. The Int colors are wrapped in Color.
            CalendarMainContent(
                isNeedToShowComebackButton = isNeedToShowComeback,
                widthMainDialog = frameWidth,
                heightMainDialog = frameHeight,
                bgShape = shape,
                selectedPage = currentPage,
                btmBgShape = shape,
                onCloseInterfaceClick = CloseInterfaceClickAction(onCloseDialogClick),
                shadowMarginTop = dimensionResource(R.dimen._4wdp),
                shadowMarginWithoutTopForBottom = dimensionResource(R.dimen._2wdp),
                topPaddingLastRewardAndTitle = padding,
                lastRewardMargins = padding,
                paddingShadow = dimensionResource(R.dimen._2wdp),
                widthLeftCard = dimensionResource(R.dimen._90wdp),
                lastReward = lastReward,
                comeBackSubtitle = comeBackSubtitle,
                titleLastRewardStyle = nameStyle,
                descriptionRewardAndBPStyle = infoStyle,
                startPaddingWithoutBlock = padding,
                shadowMarginWithoutTopForVertical = dimensionResource(R.dimen._2wdp),
                listRewardsMarginStart = padding,
                listMainRewardsMarginEnd = padding,
                topMargin = dimensionResource(R.dimen._5wdp),
                heightRewardsBlock = dimensionResource(R.dimen._90wdp),
                standardRewards = rewardItems,
                mainScrollState = mainScrollState,
                bonusScrollState = bonusScrollState,
                onItemClick = { reward, index, isMain -> onReceiveMainRewardClick(isMain, index, reward.picture) },
                padding11wdp = dimensionResource(R.dimen._11wdp),
                bonusRewards = bonusRewardItems,
                isNeedShowingBpLottieAnimation = isNeedShowingBpLottieAnimation,
                isMainInfoVisible = isMainInfoVisible.value,
                sizeOfHintIcons = dimensionResource(R.dimen._14wdp),
                defaultIconColor = colorResource(R.color.white),
                paddingHintText = dimensionResource(R.dimen._4wdp),
                currentDays = totalSeasonDays - seasonEndInDays,
                maxDays = totalSeasonDays,
                textSeasonSecondColor = Color(seasonSecondColor),
                seasonInfoStyle = infoStyle,
                paddingHintIcons = padding,
                minWidthDayTimer = dimensionResource(R.dimen._50wdp),
                allValueOfRewards = rewardCount,
                minWidthRewardTimer = dimensionResource(R.dimen._50wdp),
                isBonusInfoVisible = isShowingBonusTutorial,
                alphaForBonusItemsIsMainHint = if (isMainInfoVisible.value) 0.3f else 1f,
                playingDays = gameDays,
                minRewardLevel = levelValue,
                actualLevelIcon = if (statusIcon != 0) statusIcon else R.drawable.ic_star_disabled,
                isNeedToShowNotificationMain = isNeedToShowNotificationMain,
                isNeedToShowNotificationComeBack = isNeedToShowNotificationComeBack,
                onTopSwitchButtonsClick = onPagerClick,
                bgOfEventBitmap = bgOfEventBitmap,
                bgComeBackEventBitmap = bgComeBackEventBitmap,
                widthOfButtonClose = dimensionResource(R.dimen._30wdp),
                heightOfButtonClose = dimensionResource(R.dimen._30wdp),
                sizeOfSeasonIcon = dimensionResource(R.dimen._24wdp),
                seasonColor = Color(colorEvent),
                titleSeason = selectedEventName,
                nameSeasonAndHintButton = nameStyle,
                paddingBetweenTopButtons = padding,
                icSeasonCalendarBitmap = icSeasonCalendarBitmap,
                icComeBackSeasonCalendarBitmap = icComeBackSeasonCalendarBitmap,
                sizeOfHintButtons = dimensionResource(R.dimen._24wdp),
                onInfoMainListClick = { isMainInfoVisible.value = !isMainInfoVisible.value },
                onAllRewardsClick = CalendarAllRewardsClickAction(onGetAllTalmeTixDropClick),
                secondsRewardText = secondsRewardText,
                onInfoBonusListClick = InfoBonusListClickAction(onBonusTutorialClick),
                isShowingBpNewSeason = isNewSeason,
                heightBpButton = dimensionResource(R.dimen._30wdp),
                textBPButton = nameStyle,
                onTalmeTixCLick = onBuyMainRewardsClick,
                secondsNewDayText = secondsNewDayText,
                hintSize = R.dimen._10wsp,
                paddingHintButton = padding,
                onCloseHintClick = CloseHintClickAction {
                    // Closing the hints always hides the main hints. It reports to
                    // onBonusTutorialClick only while the bonus tutorial is showing.
                    isMainInfoVisible.value = false
                    if (isShowingBonusTutorial) onBonusTutorialClick()
                }
            )
        }
    }
}

/** Seconds as hours, minutes and seconds. */
private fun Int.toTimerText() = "%02d:%02d:%02d".format(this / 3600, this / 60 % 60, this % 60)

/** A reward's picture, loaded by its image name (null until loaded or when there is none). */
@Composable
internal fun rewardBitmap(reward: BonusReward): Bitmap? {
    val context = LocalContext.current
    // The state is keyed on the image name, so a new name drops the picture to null at once
    // instead of showing the previous reward's image.
    val bitmap = remember(reward.image.imageName) { mutableStateOf<Bitmap?>(null) }
    // A changed name cancels any load still running for the old name. An empty name loads nothing,
    // so the result stays null.
    LaunchedEffect(reward.image.imageName) {
        if (reward.image.imageName.isNotEmpty()) {
            // Decoding runs on Dispatchers.IO, and the result is written back into the state. Each
            // call site keeps its own state, so two places showing the same reward each load it
            // separately.
            bitmap.value = withContext(Dispatchers.IO) { BitmapLoader.loadBitmap(context, reward.image.imageName, 0f, 0f) }
        }
    }
    // Reading the state here subscribes the caller, so it recomposes once the bitmap arrives.
    return bitmap.value
}

/** A day's tile: green when taken, yellow when it can be taken now, grey otherwise. */
@Composable
internal fun CalendarRewardTile(reward: BonusReward, bitmap: Bitmap?, timerText: String = "") {
    val shape = RoundedCornerShape(dimensionResource(R.dimen._5wdp))
    // The order of the checks matters: isReceived is tested first, so a reward that is both
    // received and active is green.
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
        // weight(1f) gives the picture the height left after the texts, inside the tile's fixed
        // size.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            bitmap?.let { Image(bitmap = it.asImageBitmap(), contentDescription = null) }
        }
        Text(text = reward.nameBonus, style = MontserratTextStyles.boldCustomStyle(R.dimen._8wsp, textAlign = TextAlign.Center))
        // The timer line is drawn only for a non-empty text. CalendarRewardsList passes one only
        // for the active reward of the main row.
        if (timerText.isNotEmpty()) Text(text = timerText, style = MontserratTextStyles.boldCustomStyle(R.dimen._8wsp, colorResource(R.color.yellow)))
    }
}

/** The preview of a clicked reward, with the picture of its tile; its button is the only way out. */
@Composable
fun CalendarPrizePreview(modifier: Modifier?, reward: BonusReward?, onClose: () -> Unit) {
    // A null modifier falls back to a plain Modifier.
    drawScrim(modifier = modifier ?: Modifier, color = colorResource(R.color.total_black_90)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // The picture is the one copied into the reward when it was clicked. A null reward or
            // a null picture shows no image.
            reward?.picture?.let {
                Image(modifier = Modifier.size(dimensionResource(R.dimen._140wdp)), bitmap = it.asImageBitmap(), contentDescription = null)
            }
            // orEmpty gives empty texts when there is no reward.
            Text(text = reward?.nameBonus.orEmpty(), style = MontserratTextStyles.boldCustomStyle(R.dimen._12wsp))
            Text(text = reward?.itemDescription.orEmpty(), style = MontserratTextStyles.boldCustomStyle(R.dimen._10wsp))
            // The button is padded twice. The outer padding adds space above it, and the padding
            // after the background insets the label inside the yellow area.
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
