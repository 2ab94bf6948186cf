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

/**
 * Draws the calendar from the view model's state. The main screen, the all-gifts dialog and the
 * prize preview each have their own flag, so more than one can show at once.
 */
@Composable
fun CalendarContent() {
    val viewModel = viewModel<CalendarViewModel>()
    val uiState by viewModel.state.collectAsState()
    // Saved with rememberSaveable so the text survives recreation. CalendarUi writes it through
    // onEndEventTextChange, and the all-gifts dialog reads it.
    val textForEndEventDialog = rememberSaveable { mutableStateOf("") }

    // Nothing of the main screen is drawn until the interface is initialised. The two dialogs
    // below are checked on their own and do not depend on this flag.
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

    if (uiState.isNeedShowAllRewards) {
        // This dialog always lists mainRewardsList, whichever page is selected.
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

    // The preview shows itemForPreviewDialog, and onClose is the only way out.
    if (uiState.isItemForPreviewDialogShow) {
        CalendarPrizePreview(
            modifier = null,
            reward = uiState.itemForPreviewDialog,
            onClose = remember(viewModel) { viewModel::onClose }
        )
    }
}
