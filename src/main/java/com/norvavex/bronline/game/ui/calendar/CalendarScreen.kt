/*
 * CalendarContent collects the CalendarViewModel state flow. Once the interface is initialised, it
 * passes values read from that state to CalendarUi and wires each user action back to a view model
 * method. Two overlays, the all-rewards dialog and a prize preview, depend on their own state
 * flags, so both can be composed on top of the calendar at once. CalendarUi reports the
 * end-of-event timer text into saveable local state, and that text is forwarded to the all-rewards
 * dialog. CalendarScreen is a separate seven-column reward grid whose scrollbar shares one grid
 * state with it.
 */
package com.norvavex.bronline.game.ui.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.calendar.CalendarViewModel
import calendar.CalendarPage
import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.norvavex.bronline.R
import com.norvavex.bronline.game.ui.widget.scroll.GridScrollbar
import bonus.BonusReward

@Composable
fun CalendarContent() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
    // recomposition within that owner reuses the same view model.
    val viewModel = viewModel<CalendarViewModel>()
    // Each new state emission recomposes this function, and all values below are read from that
    // one snapshot.
    val uiState by viewModel.state.collectAsState()
    // The timer text survives configuration changes but starts empty. It stays empty until
    // CalendarUi reports text through onEndEventTextChange, so the all-rewards dialog can show an
    // empty timer before then.
    val textForEndEventDialog = rememberSaveable { mutableStateOf("") }

    // Nothing of the main calendar is composed until the view model marks the interface
    // initialised. The two dialogs below are not gated by this flag.
    if (uiState.isInitInterface) {
        val selectedEventName = uiState.selectedEventName
        val colorOfEvent = uiState.colorOfEvent
        val seasonFirstColor = uiState.textSeasonFirstColor
        val seasonSecondColor = uiState.textSeasonSecondColor
        val bgOfEvent = uiState.bgOfEventBitmapName
        val icOfEventBitmapName = uiState.icOfEventBitmapName
        val bgComeBackEventBitmapName = uiState.bgComeBackEventBitmapName
        val icComeBackEventBitmapName = uiState.icComeBackEventBitmapName
        val daysForEndSeason = uiState.daysForEndSeason
        val totalDays = uiState.totalDays
        val secondsForNewDay = uiState.secondsForNewDay
        val secondsForReward = uiState.secondsForReward
        val rewardsCount = uiState.rewardsCount
        val daysGame = uiState.daysGame
        val selectedPage = uiState.selectedPage
        // The selected page picks the level and both reward lists together. MAIN uses the main
        // season values, and any other page uses the come-back values, so switching pages swaps
        // levelValue, rewardItems and bonusRewardItems in one step.
        val minRewardLevel = if (selectedPage == CalendarPage.MAIN) uiState.minRewardLevel else uiState.minComeBackRewardLevel
        val isShowingNewSeasonBp = uiState.isShowingNewSeasonBp
        val rewardStatusIcon = uiState.rewardStatusIcon
        val rewardsList = if (selectedPage == CalendarPage.MAIN) uiState.mainRewardsList else uiState.comeBackMainRewardsList
        val bonusRewardsList = if (selectedPage == CalendarPage.MAIN) uiState.bonusRewardsList else uiState.comeBackBonusRewardsList
        val firstRewardItem = uiState.firstRewardItem
        val comeBackSubtitle = uiState.comeBackSubtitle
        val isNeedToShowButtonComeback = uiState.isNeedToShowComebackButton
        val isShowingBonusTutorial = uiState.isShowingBonusTutorial
        val isNeedShowingBpLottieAnimation = uiState.isNeedShowingBpLottieAnimation
        val lastOpenMainReward = uiState.lastOpenedMainReward
        val lastOpenedBonusReward = uiState.lastOpenedBonusReward
        val isFinishedTalmeTix = uiState.isFinishedSeason
        val isAllRewardsReceived = uiState.isAllRewardsReceived
        val isNeedToShowNotificationMain = uiState.isNeedToShowNotificationMain
        val isNeedToShowNotificationComeBack = uiState.isNeedToShowNotificationComeBack
        val isNeedToShowNotificationBonus = uiState.isNeedToShowNotificationBonus

        // A page click calls onPageClick with the page number. The new selectedPage comes back
        // through state and re-selects the lists above on the next recomposition.
        CalendarUi(
            modifier = null,
            selectedEventName = selectedEventName,
            colorEvent = colorOfEvent,
            seasonFirstColor = seasonFirstColor,
            seasonSecondColor = seasonSecondColor,
            bgEventName = bgOfEvent,
            icEventName = icOfEventBitmapName,
            bgComeBackEventName = bgComeBackEventBitmapName,
            icComeBackEventName = icComeBackEventBitmapName,
            comeBackSubtitle = comeBackSubtitle,
            seasonEndInDays = daysForEndSeason,
            totalSeasonDays = totalDays,
            secondsForNewDay = secondsForNewDay,
            secondsForReward = secondsForReward,
            rewardCount = rewardsCount,
            gameDays = daysGame,
            levelValue = minRewardLevel,
            statusIconName = rewardStatusIcon,
            isNewSeason = isShowingNewSeasonBp,
            rewardItems = rewardsList,
            bonusRewardItems = bonusRewardsList,
            firstRewardItem = firstRewardItem,
            isNeedToShowComeback = isNeedToShowButtonComeback,
            isShowingBonusTutorial = isShowingBonusTutorial,
            progressValue = 0f,
            isNeedShowingBpLottieAnimation = isNeedShowingBpLottieAnimation,
            lastOpenMainReward = lastOpenMainReward,
            lastOpenBonusReward = lastOpenedBonusReward,
            currentPage = selectedPage,
            isFinishedBP = isFinishedTalmeTix,
            isAllRewardsReceived = isAllRewardsReceived,
            isNeedToShowNotificationMain = isNeedToShowNotificationMain,
            isNeedToShowNotificationComeBack = isNeedToShowNotificationComeBack,
            isNeedToShowNotificationBonus = isNeedToShowNotificationBonus,
            onPagerClick = { pageNumber ->
                viewModel.onPageClick(pageNumber)
            },
            onEndEventTextChange = { text ->
                textForEndEventDialog.value = text
            },
            onBuyMainRewardsClick = viewModel::onBuyMainRewardsClick,
            onGetAllTalmeTixDropClick = viewModel::onGetAllTalmeTixDropClick,
            onComeBackClick = viewModel::onComeBackClick,
            onInfoClick = viewModel::onInfoClick,
            onBonusTutorialClick = viewModel::onBonusTutorialClick,
            onReceiveMainRewardClick = viewModel::onItemClick,
            onCloseDialogClick = viewModel::onCloseClick
        )
    }

    // This dialog always lists the main season rewards, whatever page is selected. Item clicks
    // call the same onItemClick used by CalendarUi with true as the first argument, forwarding the
    // index and bitmap and dropping the middle argument. remember(viewModel) keeps both callbacks
    // as the same instances across recompositions.
    if (uiState.isNeedShowAllRewards) {
        CalendarAllGiftsUi(
            nameOfEvent = uiState.calendarName,
            icSeasonCalendarBitmapName = uiState.icOfEventBitmapName,
            timestamp = 0L,
            listOfRewards = uiState.mainRewardsList,
            timerGetReward = textForEndEventDialog.value,
            onItemClick = remember(viewModel) { { index, _, bitmap -> viewModel.onItemClick(true, index, bitmap) } },
            onCloseClick = remember(viewModel) { viewModel::onCloseAllRewardsClick }
        )
    }

    // The preview dialog depends only on its own flag, and its close callback is remembered per
    // view model.
    if (uiState.isItemForPreviewDialogShow) {
        CalendarPrizePreview(
            modifier = null,
            reward = uiState.itemForPreviewDialog,
            onClose = remember(viewModel) { viewModel::onClose }
        )
    }
}

/**
 * The grid uses fixed columns, and the same count is given to GridScrollbar together with the
 * shared grid state.
 */
private const val COUNT_OF_COLUMNS = 7
/**
 * The grid takes 97% of the row width, leaving the rest of the row for the scrollbar placed after
 * it.
 */
private const val WIDTH_FOR_GRID = 0.97f
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarScreen(
    modifier: Modifier,
    list: List<BonusReward>,
    timerGetReward: String,
    onItemClick: (Int, Bitmap?) -> Unit
) {
    // One LazyGridState is shared by the grid and the scrollbar, so the scrollbar reads the grid's
    // current scroll position.
    val gridState = rememberLazyGridState()

    Row(modifier = modifier.fillMaxWidth(1f)) {
        // The grid is shown without the overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(COUNT_OF_COLUMNS),
                modifier = Modifier.fillMaxWidth(WIDTH_FOR_GRID),
                state = gridState
            ) {
                // The reward items are added to the grid scope, with the timer text and click
                // callback passed through unchanged.
                calendarRewardItems(list, timerGetReward, onItemClick)
            }
        }
        // The scrollbar fills the row height, minus 10wdp of vertical padding at each end. Its
        // gradient lists the same colour twice, giving a flat gray fill.
        GridScrollbar(
            modifier = Modifier
                .fillMaxHeight(1f)
                .width(dimensionResource(id = R.dimen._6sdp))
                .padding(vertical = dimensionResource(id = R.dimen._10wdp)),
            state = gridState,
            countOfColumns = COUNT_OF_COLUMNS,
            brush = Brush.verticalGradient(
                listOf(
                    colorResource(id = R.color.darker_gray),
                    colorResource(id = R.color.darker_gray)
                )
            )
        )
    }
}
