/*
 * Backs a pass screen with levels and rewards. It keeps one TalmeTixState flow, separate flows for
 * dialogs, the main view and deposit state, and forwards player actions to actionWithJson. Reward
 * statuses come from resolveNormStatus, which updateNormStatuses calls across the stored
 * levelRewards and buildBpItem calls for a single reward with the selected level shifted down by
 * one. buildLevelItems turns maxLevel and purchasedLevels into level bundles priced from
 * _priceForBPLevel. clearBitmaps recycles both bitmaps and resets the state, and onCleared runs it
 * once more.
 */
package com.norvavex.bronline.game.gui.talmetix.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import resources.StringResource
import image.ImageContent
import app.res.DimenIds
import app.res.StringRes
import account.tier.VipLevel
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.core.utils.createImageModel
import com.norvavex.bronline.game.gui.talmetix.TalmeTixMainDepositState
import com.norvavex.bronline.game.gui.talmetix.TalmeTixMainPrizeState
import com.norvavex.bronline.game.gui.talmetix.TalmeTixMainState
import com.norvavex.bronline.game.gui.talmetix.TalmeTixState
import com.norvavex.bronline.game.model.remote.response.talmetix.LevelsInfo
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsAwardsDto
import com.norvavex.bronline.game.model.remote.response.skins.SkinsDTO
import bonus.BonusReward
import bonus.HolidayEventsNormState
import bonus.HolidayEventsNormState.NORM_AVAILABLE
import bonus.HolidayEventsNormState.NORM_NOT_RECEIVED
import bonus.HolidayEventsNormState.NORM_RECEIVED
import tasks.TalmeTixTaskItem
import dialogs.ConfirmationDialogData
import dialogs.ResultDialogData
import logging.Logger
import levels.LevelItem
import levels.LevelRewardPair
import actions.ActionWithJson
import rarity.CaseRarity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Outside code can read the state through uiState and can also write it through mutableUiState, so
 * changes can come from outside as well as from the update calls here.
 */
class TalmeTixMainViewModel(
    private val actionWithJson: ActionWithJson,
    val stringResource: StringResource,
    val application: Application
) : BaseViewModel<TalmeTixState>() {

    /**
     * This is the single source of screen state. uiState and mutableUiState both point at this
     * same flow.
     */
    private val _uiState = MutableStateFlow(TalmeTixState())

    override val uiState: StateFlow<TalmeTixState> = _uiState.asStateFlow()

    /**
     * This gives callers direct write access to _uiState, which skips the update helpers below.
     */
    val mutableUiState: MutableStateFlow<TalmeTixState>
        get() = _uiState

    /**
     * The flow has no replay and no buffer. emit suspends until every current collector has taken
     * the value, and a value emitted while nothing collects is lost.
     */
    private val mutableObjForDialogConfirmation = MutableSharedFlow<ConfirmationDialogData>()
    val objForDialogConfirmation: SharedFlow<ConfirmationDialogData> = mutableObjForDialogConfirmation

    private val mutableObjForDialogResult = MutableSharedFlow<ResultDialogData>()
    val objForDialogResult: SharedFlow<ResultDialogData> = mutableObjForDialogResult

    /**
     * The screen reads this value through getStartLayout. It starts at 0.
     */
    private val _startLayout = MutableStateFlow(0)

    /**
     * The single buffer slot lets tryEmit, which never suspends, hand one value to a collector
     * that is still busy. A second value while the slot is full is not emitted, and tryEmit
     * returns false.
     */
    private val _isNeedToShowPreviewTaskDialog = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val isNeedToShowPreviewTaskDialog: SharedFlow<Boolean> = _isNeedToShowPreviewTaskDialog

    /**
     * This is the price of one level. buildLevelItems multiplies it by the level count, so 3
     * levels cost 450.
     */
    private val _priceForBPLevel = MutableStateFlow(150)

    private val _mainViewState = MutableStateFlow<TalmeTixMainState>(TalmeTixMainState.None)
    val mainViewState: StateFlow<TalmeTixMainState> = _mainViewState

    private val _mainPrizeState = MutableSharedFlow<TalmeTixMainPrizeState>()
    val mainPrizeState: SharedFlow<TalmeTixMainPrizeState> = _mainPrizeState

    private val _mainDepositState = MutableStateFlow<TalmeTixMainDepositState>(TalmeTixMainDepositState.None)
    val mainDepositState: StateFlow<TalmeTixMainDepositState> = _mainDepositState

    fun sendClearSceneCef() {
        actionWithJson.sendClearSceneCef()
    }

    fun sendActivationScreenClose() {
        actionWithJson.sendActivationScreenClose()
    }

    /**
     * Reads from the current state snapshot, so the result can be null before the state carries a
     * phone.
     */
    fun getPlayerPhone(): String? = uiState.value.playerPhone

    /** The pass purchase: a confirmation while the pass is not bought, else the donate screen's "what you get". */
    fun onBuyPremiumClicked() {
        // The dialog state carries the inverse of isBought, so true means the pass is not bought
        // yet.
        _mainDepositState.value = TalmeTixMainDepositState.StateBuyBpDialog(!uiState.value.isBought)
    }

    /**
     * Clears the main view state and the deposit state together, so no dialog state from either
     * flow is left.
     */
    fun closeDialog() {
        _mainViewState.value = TalmeTixMainState.None
        _mainDepositState.value = TalmeTixMainDepositState.None
    }

    /** The player's answer to [objForDialogConfirmation]: a yes to a level purchase (action 0) buys its levels. */
    fun onDialogConfirmed(data: ConfirmationDialogData) {
        if (data.actionType == 0) data.levels?.let(::sendBuyLevel)
    }

    fun setStartLayout(startLayout: Int) {
        _startLayout.value = startLayout
    }

    fun sendLevelSelected(level: Int) {
        actionWithJson.sendSelectLevel(level)
    }

    /**
     * The dialog is emitted inside viewModelScope, so it arrives later and only to collectors that
     * are subscribed at that moment.
     */
    fun showDialogConfirmation(taskId: Int? = null, bodyMessage: String, price: Int, levels: Int? = null, priceText: String, caption: String, textForButtonOK: String, textForButtonCancel: String, action: Int) {
        viewModelScope.launch {
            // For level purchases the text comes from the level count, and bodyMessage and taskId
            // are dropped. When levels is null the text is empty.
            if (action == 0) {
                mutableObjForDialogConfirmation.emit(
                    ConfirmationDialogData(
                        text = levels?.let { stringResource.getBuyLevelsText(it) } ?: "",
                        price = price,
                        levels = levels,
                        icoPriceText = priceText,
                        caption = caption,
                        bntOkText = textForButtonOK,
                        btnCancelText = textForButtonCancel,
                        additionalText = null,
                        actionType = action
                    )
                )
            } else {
                // Every other action keeps the caller's bodyMessage and taskId.
                mutableObjForDialogConfirmation.emit(
                    ConfirmationDialogData(
                        taskId = taskId,
                        text = bodyMessage,
                        price = price,
                        levels = levels,
                        icoPriceText = priceText,
                        caption = caption,
                        bntOkText = textForButtonOK,
                        btnCancelText = textForButtonCancel,
                        additionalText = null,
                        actionType = action
                    )
                )
            }
        }
    }

    /**
     * Вычисляет статус награды уровня по выбранному уровню, покупке и VIP-статусу
     */
    private fun resolveNormStatus(
        selectedLevel: Int,
        levelIndex: Int,
        isBought: Boolean,
        isSelected: Boolean,
        requiredVip: VipLevel,
        userVip: VipLevel
    ): HolidayEventsNormState {
        // Levels before the selected one count as received only if the pass is bought and the VIP
        // is high enough. Levels after it are never received. Trace: selectedLevel 3, levelIndex
        // 3, bought, isSelected and enough VIP gives NORM_AVAILABLE. The same case with isSelected
        // false gives NORM_RECEIVED.
        return when {
            selectedLevel > levelIndex -> {
                // VIP levels are compared by their type value. A user type below the required type
                // blocks the reward whatever was bought.
                if (userVip.type < requiredVip.type) {
                    NORM_NOT_RECEIVED
                } else {
                    if (isBought) {
                        NORM_RECEIVED
                    } else {
                        NORM_NOT_RECEIVED
                    }
                }
            }

            selectedLevel == levelIndex -> {
                if (userVip.type < requiredVip.type) {
                    NORM_NOT_RECEIVED
                } else {
                    if (isBought) {
                        if (isSelected) {
                            NORM_AVAILABLE
                        } else {
                            NORM_RECEIVED
                        }
                    } else {
                        NORM_NOT_RECEIVED
                    }
                }
            }

            else -> NORM_NOT_RECEIVED
        }
    }

    /**
     * Entries below selectedLevel are kept unchanged, so the "before" branch of resolveNormStatus
     * is never reached from here. Trace with selectedLevel 2: indices 0 and 1 stay as they are,
     * index 2 is marked selected and can become NORM_AVAILABLE, and index 3 and up become
     * NORM_NOT_RECEIVED.
     */
    fun updateNormStatuses(
        selectedLevel: Int,
        userVip: VipLevel
    ): ArrayList<LevelRewardPair> {
        // Reads isBought from the current state but writes nothing back, so the caller must store
        // the returned list.
        return _uiState.value.levelRewards
            .mapIndexed { index, item ->
                if (selectedLevel > index) {
                    item
                } else {
                    val newRightStatus = resolveNormStatus(
                        selectedLevel = selectedLevel,
                        levelIndex = index,
                        isBought = _uiState.value.isBought,
                        isSelected = selectedLevel == index,
                        requiredVip = item.right.vipLevel,
                        userVip = userVip
                    )
                    val newLeftStatus = resolveNormStatus(
                        selectedLevel = selectedLevel,
                        levelIndex = index,
                        isBought = _uiState.value.isBought,
                        isSelected = selectedLevel == index,
                        requiredVip = item.left.vipLevel,
                        userVip = userVip
                    )

                    // Builds a new pair, with each side copied and only its levelStatus replaced.
                    // The right side is passed before the left.
                    LevelRewardPair(
                        item.right.copy(levelStatus = newRightStatus),
                        item.left.copy(levelStatus = newLeftStatus)
                    )
                }
            }
            .let { ArrayList(it) }
    }

    fun sendBuyLevel(levels: Int) {
        actionWithJson.sendBuyLevels(levels)
    }

    fun sendBuyAll() {
        actionWithJson.sendBuyAll()
    }

    fun sendShowCurrentLayout(selectedLayout: Int) {
        // The send runs in a coroutine started by launchInScope, unlike sendRefresh and
        // sendBuyAll, which call actionWithJson directly.
        launchInScope {
            actionWithJson.sendShowLayout(selectedLayout)
        }
    }

    /**
     * With maxLevel 1 and purchasedLevels 2, buildLevelItems computes 1 - 1 - 2 = -2. It then adds
     * no entry for positive level ids and returns before adding the last entry.
     */
    fun resetSelection() {
        _uiState.update {
            it.copy(
                pageIndex = 0,
                maxLevel = 1,
                purchasedLevels = 2
            )
        }
    }

    fun setStatus(code: Byte) {
        _uiState.update { it.copy(status = code) }
    }

    fun setPageIndex(index: Int) {
        _uiState.update { it.copy(pageIndex = index) }
    }

    /**
     * Only the overlay flag is cleared. Page, selection and bitmaps are kept.
     */
    fun resetState() {
        _uiState.update {
            it.copy(
                isShowingOverlay = false,
            )
        }
    }

    fun setOverlayVisible() {
        _uiState.update {
            it.copy(
                isShowingOverlay = true,
            )
        }
    }

    fun sendRefresh() {
        actionWithJson.sendRefresh()
    }

    /**
     * сохраняет таск для предпросмотра и сообщает, нужно ли показать диалог с ним
     */
    fun setPreviewTask(previewTask: TalmeTixTaskItem?) {
        if (previewTask != null) {
            _isNeedToShowPreviewTaskDialog.tryEmit(true)
            _uiState.update {
                it.copy(
                    previewTask = previewTask,
                )
            }
        } else {
            _isNeedToShowPreviewTaskDialog.tryEmit(false)
        }
    }

    /**
     * отправляет на замену таск из предпросмотра и скрывает диалог
     */
    fun sendExchangeTask() {
        // The id comes from the task stored by setPreviewTask. If none was stored, it comes from
        // the default state's previewTask.
        val taskId = uiState.value.previewTask.id
        launchInScope {
            actionWithJson.sendExchangeTask(taskId)
        }
        // The dialog is hidden right after the send is launched, without waiting for it to finish.
        _isNeedToShowPreviewTaskDialog.tryEmit(false)
    }

    /** Sends the exchange of task [taskId] (`SendExchangeTaskAction`, launched by `TalmeTixComposeLambda` kind 2). */
    fun sendExchangeTask(taskId: Int) = actionWithJson.sendExchangeTask(taskId)

    /** The engine's level went up ([exchange]): tells it the tasks' exchange count [lvl] (inferred, see the README). */
    fun sendExchangeTask(lvl: Int, exchange: Int) {
        launchInScope {
            actionWithJson.sendExchangeTask(lvl, exchange)
        }
    }

    fun setSelectedLevel(id: Int) {
        _uiState.update {
            it.copy(
                selectedLevel = id
            )
        }
    }

    /**
     * Both bitmaps are recycled before the state is replaced. They are read from the old state,
     * and the reset leaves no reference to them. The reset restores the whole default state, not
     * only the bitmaps.
     */
    fun clearBitmaps() {
        _uiState.value.bitmap?.recycle()
        _uiState.value.previewBitmap?.recycle()
        _uiState.update { TalmeTixState() }
    }

    fun buildLevelItems(): ArrayList<LevelItem> {
        val items = ArrayList<LevelItem>()

        // This is the number of levels that can still be bought. For example, maxLevel 30 with
        // purchasedLevels 10 gives 30 - 1 - 10 = 19.
        val indexOfLastNotCompletedLevel = uiState.value
            .maxLevel - 1 - _uiState.value
            .purchasedLevels

        stringResource.levels.forEach { id ->
            val shouldUseRoundedCorner = (id == 1 || id == 10)
            val startPadding: Int =
                when (id) {
                    1 -> DimenIds._05wdp
                    5, 10 -> DimenIds._10wdp
                    else -> DimenIds._20wdp
                }

            // A preset bundle is offered only when it is smaller than the remaining count. With 19
            // left, id 10 costs 1500, and an id of 19 or more is skipped.
            if (id < indexOfLastNotCompletedLevel) {
                items.add(
                    LevelItem(
                        title = stringResource.getLevelName(id),
                        quantity = id,
                        price = _priceForBPLevel.value * id,
                        isRoundedCorner = shouldUseRoundedCorner,
                        startPadding = startPadding
                    )
                )
            }
        }

        // When nothing remains, the "buy the rest" entry is not added.
        if (indexOfLastNotCompletedLevel < 1) {
            return items
        }

        // The last entry buys everything that remains. With 19 left, its quantity is 19 and its
        // price is 150 * 19 = 2850.
        items.add(
            LevelItem(
                title = stringResource.getLastLevelName(),
                quantity = indexOfLastNotCompletedLevel,
                price = _priceForBPLevel.value * indexOfLastNotCompletedLevel,
                isRoundedCorner = true,
                startPadding = DimenIds._30wdp
            )
        )

        return items
    }

    /**
     * Each call wraps the same _startLayout flow in a new read-only view.
     */
    fun getStartLayout(): Flow<Int> {
        return _startLayout.asStateFlow()
    }

    /**
     * Bitmaps are freed and the state is reset before the base class clears.
     */
    override fun onCleared() {
        clearBitmaps()
        super.onCleared()
    }

    fun buildBpItem(
        levelsInfo: LevelsInfo,
        isBought: Boolean,
        selectedLevel: Int,
        levelIndex: Int,
        isSelected: Boolean,
        skins: List<SkinsDTO>,
        rewards: List<BpRewardsAwardsDto>,
        userVip: VipLevel
    ): BonusReward {
        val isAward = Logger.isAward(levelsInfo.typeReward)

        val vip = VipLevel.fromType(levelsInfo.vipType)

        // The selected level is lowered by one before the comparison. With selectedLevel 4 and
        // levelIndex 3, the call takes the "selected" branch. With levelIndex 4, the call returns
        // NORM_NOT_RECEIVED.
        val status = resolveNormStatus(
            selectedLevel = selectedLevel - 1,
            levelIndex = levelIndex,
            isBought = isBought,
            isSelected = isSelected,
            requiredVip = vip,
            userVip = userVip
        )

        // A null name or description becomes an empty string. textStatus, isNeedToShow and
        // isReceived are set to the same values whatever the status is.
        return BonusReward(
            id = levelsInfo.id,
            nameBonus = levelsInfo.name ?: "",
            itemDescription = levelsInfo.description ?: "",
            textStatus = stringResource.getString(StringRes.common_get),
            type = levelsInfo.typeId,
            awardId = levelsInfo.awardId,
            isAward = isAward,
            levelStatus = status,
            isNeedToShow = false,
            isReceived = true,
            rarity = CaseRarity.fromRarity(levelsInfo.rarity),
            vipLevel = VipLevel.fromType(levelsInfo.vipType),
            image = createImageModel(
                content = ImageContent(
                    id = levelsInfo.id,
                    typeId = levelsInfo.typeId,
                    awardId = levelsInfo.awardId,
                    renderId = levelsInfo.renderId,
                    imagePath = levelsInfo.imagePath,
                    name = levelsInfo.name,
                    nameStore = levelsInfo.nameStore
                ),
                skins = skins,
                rewards = rewards
            )
        )
    }

    /**
     * Emits a confirmation with action 3 and activatePrice. onDialogConfirmed does nothing for
     * action 3.
     */
    fun showActivateDialog() {
        showDialogConfirmation(
            bodyMessage = stringResource.getString(StringRes.black_pass_activate_text_body),
            price = uiState.value.activatePrice,
            priceText = stringResource.getString(StringRes.common_bc),
            caption = stringResource.getString(StringRes.common_confirmation),
            textForButtonOK = stringResource.getString(StringRes.common_yes),
            textForButtonCancel = stringResource.getString(StringRes.common_no),
            action = 3
        )
    }

    /**
     * Emits a confirmation with action 4 and deactivatePrice. onDialogConfirmed does nothing for
     * action 4.
     */
    fun showDeactivateDialog() {
        showDialogConfirmation(
            bodyMessage = stringResource.getString(StringRes.black_pass_activate_text_body),
            price = uiState.value.deactivatePrice,
            priceText = stringResource.getString(StringRes.common_bc),
            caption = stringResource.getString(StringRes.common_confirmation),
            textForButtonOK = stringResource.getString(StringRes.common_yes),
            textForButtonCancel = stringResource.getString(StringRes.common_no),
            action = 4
        )
    }
}
