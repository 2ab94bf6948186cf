package com.norvavex.bronline.game.gui.calendar

import calendar.CalendarPage
import com.norvavex.bronline.game.common.ComponentMarker
import bonus.BonusReward

/** What the calendar shows (read by `CalendarContent`) and the reward preview it has open. */
data class CalendarUiState(
    val isVisible: Boolean = true,
    val isInitInterface: Boolean = false,
    val calendarName: String = "",
    val selectedEventName: String = "",
    val colorOfEvent: Int = 0,
    val textSeasonFirstColor: Int = 0,
    val textSeasonSecondColor: Int = 0,
    val bgOfEventBitmapName: String = "",
    val icOfEventBitmapName: String = "",
    val bgComeBackEventBitmapName: String = "",
    val icComeBackEventBitmapName: String = "",
    val comeBackSubtitle: String = "",
    val daysForEndSeason: Int = 0,
    val totalDays: Int = 0,
    val secondsForNewDay: Int = 0,
    val secondsForReward: Int = 0,
    val rewardsCount: Int = 0,
    val daysGame: Int = 0,
    val selectedPage: CalendarPage = CalendarPage.MAIN,
    val minRewardLevel: Int = 0,
    val minComeBackRewardLevel: Int = 0,
    val isShowingNewSeasonBp: Boolean = false,
    val rewardStatusIcon: String = "",
    val mainRewardsList: List<BonusReward> = emptyList(),
    val bonusRewardsList: List<BonusReward> = emptyList(),
    val comeBackMainRewardsList: List<BonusReward> = emptyList(),
    val comeBackBonusRewardsList: List<BonusReward> = emptyList(),
    val firstRewardItem: BonusReward? = null,
    val isNeedToShowComebackButton: Boolean = false,
    val isShowingBonusTutorial: Boolean = false,
    val isNeedShowingBpLottieAnimation: Boolean = false,
    val lastOpenedMainReward: Int = 0,
    val lastOpenedBonusReward: Int = 0,
    val isFinishedSeason: Boolean = false,
    val isAllRewardsReceived: Boolean = false,
    val isNeedToShowNotificationMain: Boolean = false,
    val isNeedToShowNotificationComeBack: Boolean = false,
    val isNeedToShowNotificationBonus: Boolean = false,
    val isNeedShowAllRewards: Boolean = false,
    val itemForPreviewDialog: BonusReward? = null,
    val isItemForPreviewDialogShow: Boolean = false,
    val posItemForPreviewDialog: Int = 0,
    val isNeedGetReward: Boolean = false,
) : ComponentMarker {
    /** The main list of the selected page, whose rewards the preview's button asks for. */
    val rewardList: List<BonusReward>
        get() = if (selectedPage == CalendarPage.MAIN) mainRewardsList else comeBackMainRewardsList
}
