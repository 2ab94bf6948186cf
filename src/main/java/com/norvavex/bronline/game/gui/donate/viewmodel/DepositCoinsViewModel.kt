package com.norvavex.bronline.game.gui.donate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gui.messages.GuiMessageSender
import com.norvavex.bronline.analytics.AdjustEngine
import com.norvavex.bronline.analytics.TtclidStorageProvider
import com.norvavex.bronline.game.core.JNILib
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.donate.ui.DepositCoinsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The top-up's view model (activity-scoped: the deposit form, the donate shop and the season pass
 * share it). Buying BC for the season pass goes to the engine through [actionsWithJson] (screen 22);
 * the form's identifiers for the payment page come from [ttclidStorage] and [adjust].
 */
class DepositCoinsViewModel(
    private val actionsWithJson: GuiMessageSender,
    private val ttclidStorage: TtclidStorageProvider,
    private val adjust: AdjustEngine,
) : ViewModel() {
    private val _actionState = MutableLiveData(DepositCoinsModel.ActionState.EMPTY)
    val actionState: LiveData<DepositCoinsModel.ActionState> = _actionState

    /** Non-null while the pay button takes taps; a started deposit detaches it. */
    private val _functionState = MutableLiveData<Unit?>(Unit)
    val functionState: LiveData<Unit?> = _functionState

    /** Whether the entered amount can be paid (the button red or gray). */
    private val _valueState = MutableLiveData(true)
    val valueState: LiveData<Boolean> = _valueState

    /** Whether donating is open (the game-on or game-off views). */
    private val _enabledState = MutableLiveData(JNILib.isDonateAllowed())
    val enabledState: LiveData<Boolean> = _enabledState

    /** The BC to buy: the amount that the season pass asks for. */
    private val _coinsState = MutableStateFlow(0)
    val coinsState: StateFlow<Int> = _coinsState

    val salesListState: StateFlow<List<DonateItem>> = MutableStateFlow(emptyList())

    val selectedAmountId: LiveData<Int> = MutableLiveData()

    val nicknameState: LiveData<String> = MutableLiveData()

    val ttclid: String?
        get() = ttclidStorage.getTtclid()

    val adjustId: String?
        get() = adjust.getAdid()

    private val depositStarted = MutableStateFlow(false)
    private val depositDialogShown = MutableStateFlow(false)
    private var buyLevels = 0

    /** An amount can be paid when it is positive and covers the BC asked for. */
    fun isValidAmount(amount: Int): Boolean = amount > 0 && amount >= _coinsState.value

    fun onDepositUnavailable() {
        _enabledState.value = false
        _valueState.value = false
    }

    fun setDepositStarted(started: Boolean) {
        depositStarted.value = started
        _functionState.value = if (started) null else Unit
    }

    fun setDepositDialogShown(shown: Boolean) {
        depositDialogShown.value = shown
    }

    /** True once a started deposit's dialog is no longer shown: the dialog is to be removed. */
    fun observeCloseDialog(): Flow<Boolean> =
        combine(depositStarted, depositDialogShown) { started, shown -> started && !shown }

    /** Opens the top-up (not enough BC for what the player chose). */
    fun addDonate() {
        setDepositDialogShown(true)
    }

    fun setRequiredAmount(amount: Int) {
        _coinsState.value = amount
        _valueState.value = isValidAmount(amount)
    }

    fun setBuyBpLevelsStatus(levels: Int) {
        buyLevels = levels
    }

    /** Asks the engine to buy the season pass ([isPass]) or the levels chosen last. */
    fun sendBuyCoins(isPass: Boolean) {
        actionsWithJson.sendModeWithLevel(if (isPass) MODE_PASS else MODE_LEVELS, buyLevels, null)
    }

    private companion object {
        const val MODE_LEVELS = 0
        const val MODE_PASS = 1
    }
}
