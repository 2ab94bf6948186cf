package com.norvavex.bronline.game.gui.calendar

import android.graphics.Bitmap
import androidx.concurrent.futures.g_2
import androidx.lifecycle.viewModelScope
import app.res.StringRes
import calendar.CalendarPage
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import configuration.CarColorsState
import bonus.BonusReward
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import resources.StringResource

/**
 * The calendar's state and its bridge to the engine: the engine's day statuses (main "l", bonus
 * "bl", come-back main "vl", come-back bonus "vbl"; "lvl" the bonus rewards' level) are joined with
 * the day rewards of calendar.json; clicks go to the engine through [navigator].
 */
class CalendarViewModel(
    val navigator: CalendarNavigator,
    val messageQueue: LocalNotification,
    val stringResource: StringResource,
) : BaseViewModel<CalendarUiState>() {
    override val uiState = MutableStateFlow(CalendarUiState())

    val state: StateFlow<CalendarUiState> get() = uiState

    /** Reads the engine's JSON (initial or later) against the configuration's calendar. */
    fun initInterface(json: JSONObject, configuration: CarColorsState) {
        viewModelScope.launch {
            val calendar = configuration.calendar
            val vehicles = configuration.vehiclesDTO
            val skins = configuration.skinsResponse
            val awardTypes = configuration.bpRewards.listOfAwardsTypes
            val minLevel = json.optInt("lvl")
            val main = buildRewards(this@CalendarViewModel, minLevel, true,
                json.optJSONArray("l")?.let { g_2.i(it) } ?: emptyList(), calendar.mainDaysRewards, vehicles, skins, awardTypes)
            val bonus = Ref.ObjectRef<List<BonusReward>>()
            val lastBonus = Ref.IntRef()
            BonusRewardsTask(bonus, this@CalendarViewModel, minLevel, json, calendar.bonusDaysRewards, vehicles, skins, awardTypes, lastBonus)()
            val comeBackMainStatus = json.optJSONArray("vl")?.let { g_2.i(it) }
            val comeBackMain = Ref.ObjectRef<List<BonusReward>>()
            val lastComeBackMain = Ref.IntRef()
            ComeBackMainRewardsTask(comeBackMain, comeBackMainStatus, lastComeBackMain, this@CalendarViewModel, minLevel,
                calendar.comeBackMainDaysRewards, vehicles, skins, awardTypes)()
            val comeBackBonus = Ref.ObjectRef<List<BonusReward>>()
            val lastComeBackBonus = Ref.IntRef()
            ComeBackBonusRewardsTask(comeBackBonus, json, lastComeBackBonus, this@CalendarViewModel, minLevel,
                calendar.comeBackBonusDaysRewards, vehicles, skins, awardTypes)()
            uiState.update {
                it.copy(
                    isInitInterface = true,
                    calendarName = stringResource.getString(StringRes.calendar_event_title_all_rewards),
                    selectedEventName = stringResource.getString(StringRes.calendar_action_title),
                    comeBackSubtitle = stringResource.getString(StringRes.calendar_action_comeback_title),
                    minRewardLevel = minLevel,
                    minComeBackRewardLevel = minLevel,
                    mainRewardsList = main,
                    bonusRewardsList = bonus.element,
                    comeBackMainRewardsList = comeBackMain.element,
                    comeBackBonusRewardsList = comeBackBonus.element,
                    firstRewardItem = main.firstOrNull(),
                    rewardsCount = main.size + bonus.element.size,
                    lastOpenedMainReward = getLastOpenedReward(this@CalendarViewModel, main, true),
                    lastOpenedBonusReward = lastBonus.element,
                    isNeedToShowComebackButton = comeBackMainStatus != null,
                    isAllRewardsReceived = main.isNotEmpty() && main.all { reward -> reward.isReceived },
                )
            }
        }
    }

    fun setVisible(isVisible: Boolean) = uiState.update { it.copy(isVisible = isVisible) }

    /** A page switch: the engine is told the page's tab (2 main, 4 come-back, as the reward click's). */
    fun onPageClick(page: CalendarPage) {
        uiState.update { it.copy(selectedPage = page) }
        navigator.setPage(if (page == CalendarPage.MAIN) 2 else 4)
    }

    fun onComeBackClick() = onPageClick(CalendarPage.COME_BACK)

    fun onItemClick(isFromMainList: Boolean, index: Int, bitmap: Bitmap?) {
        viewModelScope.launch { OnItemClickCoroutine(this@CalendarViewModel, isFromMainList, index, bitmap)() }
    }

    /** The preview's button: takes the reward when it can be taken, and closes the preview. */
    fun onClose() {
        viewModelScope.launch { OnDialogButtonClickCoroutine(this@CalendarViewModel)() }
    }

    /** The close button: the engine is told (page 2), then the screen closes. */
    fun onCloseClick() {
        viewModelScope.launch {
            OnCloseClickedCoroutine(this@CalendarViewModel)()
            setVisible(false)
        }
    }

    fun onGetAllTalmeTixDropClick() = uiState.update { it.copy(isNeedShowAllRewards = true) }

    fun onCloseAllRewardsClick() = uiState.update { it.copy(isNeedShowAllRewards = false) }

    fun onInfoClick() = uiState.update { it.copy(isShowingBonusTutorial = !it.isShowingBonusTutorial) }

    fun onBonusTutorialClick() = onInfoClick()

    /** The BLACK PASS button: the engine is asked for the season pass. */
    fun onBuyMainRewardsClick() = navigator.openTalmeTix()
}
