package com.norvavex.bronline.game.gui.donate.viewmodel

import androidx.lifecycle.ViewModel
import app.gui.messages.GuiMessageSender
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.utils.DonateTarget
import com.norvavex.bronline.game.core.utils.payment.Donate2BillingBridge
import com.norvavex.bronline.game.gui.donate.data.DonateItem
import com.norvavex.bronline.game.gui.talmetix.DonateId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import purchase.PurchaseSource
import selection.SelectionState
import uistate.DonatePanelState
import uistate.DonateState

/**
 * The donate shop's view model (activity-scoped: the shop and the season pass share it). The
 * player's actions go to the engine through [actionWithJson] (screen 22); messages are shown as
 * in-game notices through [localNotification]. Real-money purchases open the payment page.
 */
class DonateViewModel(
    private val actionWithJson: GuiMessageSender,
    private val localNotification: LocalNotification,
) : ViewModel() {
    private val _isLevelUpDialogVisible = MutableStateFlow(false)
    val isLevelUpDialogVisible: StateFlow<Boolean> = _isLevelUpDialogVisible

    private val _donateState = MutableStateFlow(DonateState())
    private val _isOpen = MutableStateFlow(false)
    private val _isDone = MutableStateFlow(false)
    private val _selected = MutableStateFlow<Pair<DonateItem, Int>?>(null)
    private val _donateItemState = MutableStateFlow<DonateItem?>(null)
    private val _bcBalance = MutableStateFlow(0)
    private val _rubBalance = MutableStateFlow(0)

    /** True while the purchase confirmation is asked: the shop dims under it. */
    val overlayVisible: Flow<Boolean> = _donateState.map { it.confirmation != null }

    /** Each selection's place in the catalogue. */
    val selectionEvents: Flow<SelectionState> = _selected.filterNotNull().map { SelectionState(it.second) }

    /** The item the car preview shows. */
    val donateItemState: Flow<DonateItem> = _donateItemState.filterNotNull()

    /** The previewed item's price in BC, shown on the preview's buy button. */
    val priceState: Flow<Int> = donateItemState.map { it.price }

    val bcBalance: StateFlow<Int> = _bcBalance
    val rubBalance: StateFlow<Int> = _rubBalance

    fun donateState(): StateFlow<DonateState> = _donateState

    /** Which first-donate view the engine asked for: 1 full screen, 2 overlay, 3 screen; 0 none. */
    private val _firstDonate = MutableStateFlow(0)

    val firstDonateVisible: Flow<Boolean> = firstDonateShown(1)

    fun firstDonateOverlayVisible(): Flow<Boolean> = firstDonateShown(2)

    fun firstDonateScreenVisible(): Flow<Boolean> = firstDonateShown(3)

    /** True when [kind] is asked for, false when it is no longer (the three views share one place). */
    private fun firstDonateShown(kind: Int): Flow<Boolean> = flow {
        var shown = false
        _firstDonate.collect { value ->
            if ((value == kind) != shown) {
                shown = value == kind
                emit(shown)
            }
        }
    }

    fun showFirstDonate(kind: Int) {
        _firstDonate.value = kind
    }

    fun hideFirstDonate() {
        _firstDonate.value = 0
    }

    /** The item selected last, if any. */
    fun selectedItem(): DonateItem? = _selected.value?.first

    fun isOpen(): StateFlow<Boolean> = _isOpen

    fun isDone(): StateFlow<Boolean> = _isDone

    /** The item panel's state: the item selected last. */
    fun panelState(): Flow<DonatePanelState> = _selected.map { DonatePanelState(it?.first, it?.second) }

    /** Opens the season pass's level-up dialog (the pass screen's level-up button). */
    fun openLevelUpDialog() {
        _isLevelUpDialogVisible.value = true
    }

    fun closeLevelUpDialog() {
        _isLevelUpDialogVisible.value = false
    }

    /** The shop header's BC balance (`GUIDonate.updateBalance`). */
    fun setBalance(bc: Int) {
        _bcBalance.value = bc
    }

    /** The shop header's rouble balance. */
    fun setRubBalance(rub: Int) {
        _rubBalance.value = rub
    }

    // Selection and item actions

    fun selectItem(item: DonateItem, pos: Int) {
        _selected.value = item to pos
        _donateItemState.value = item
        actionWithJson.sendSelection(pos)
    }

    /** The position of the item selected last, if any. */
    fun selectedPosition(): Int? = _selected.value?.second

    /** Selects again the item chosen last (the shop's compose actions carry no item). */
    fun selectItem() {
        _selected.value?.let { (item, pos) -> selectItem(item, pos) }
    }

    fun deleteItem() {
        sendAction(ACTION_DELETE, false, false)
    }

    fun buyItem(pos: Int) {
        actionWithJson.sendModeWithCount(ACTION_BUY, pos, null)
        _isDone.value = true
    }

    fun refresh() {
        actionWithJson.sendTypeOne()
    }

    /** Sends the item action [action] for the selected item; the two flags are the pages' (both false from every caller). */
    fun sendAction(action: Int, isPage: Boolean, isBlocked: Boolean) {
        actionWithJson.sendModeWithCount(action, _selected.value?.second, null)
    }

    fun showConfirmation(
        text: String,
        itemIndex: Int,
        currency: String,
        title: String,
        positiveText: String,
        negativeText: String,
        listener: (() -> Unit)?,
    ) {
        _donateState.update {
            it.copy(confirmation = DonateState.Confirmation(text, itemIndex, currency, title, positiveText, negativeText, listener))
        }
    }

    /** The player's answer to the confirmation shown: yes buys its item. */
    fun answerConfirmation(yes: Boolean) {
        val confirmation = _donateState.value.confirmation ?: return
        _donateState.update { it.copy(confirmation = null) }
        if (yes) {
            buyItem(confirmation.itemIndex)
            confirmation.listener?.invoke()
        }
    }

    fun showMessage(type: Int, title: String, text: String) {
        localNotification.showMessage(text)
    }

    // Pages (the season pass opens the shop on its page)

    fun setDonateDialogShowState(show: Boolean) {
        _isOpen.value = show
    }

    fun setStartLayout(id: DonateId) {
        _donateState.update { it.copy(page = id.page) }
    }

    /** Shows the start page again (the pass panel's buttons). */
    fun startLayout() {
        openPage(_donateState.value.page, false, false)
    }

    fun openPage(page: Int, isPage: Boolean, isBlocked: Boolean) {
        _donateState.update { it.copy(page = page) }
        _isOpen.value = true
        actionWithJson.sendValue(page)
    }

    fun selectProduct(page: Int, isPage: Boolean, isBlocked: Boolean) = openPage(page, isPage, isBlocked)

    fun setBlocked(blocked: Boolean) {
        _donateState.update { it.copy(blocked = blocked) }
    }

    /** The prize the pass's list shows in the preview. */
    fun updateItem(id: Int, name: String, price: Int, icon: String?, description: String?, bonus: Int, amount: Int) {
        _donateItemState.value = DonateItem(internalId = id, header = name, subheader = description.orEmpty(), price = price)
    }

    /**
     * A purchase with real money: opens the payment page for [price] rubles (the existing purchase
     * path; it stays unpaid while the engine does not allow donating).
     */
    fun buyForRubles(
        price: Int,
        description: String,
        amount: Int,
        itemId: Int,
        type: Int,
        count: Int,
        source: PurchaseSource,
    ) {
        Donate2BillingBridge.openWebPurchase(DonateTarget.Amount(price), "", "", "", null)
    }

    fun close() {
        _isOpen.value = false
        actionWithJson.sendTypeThree()
    }

    private companion object {
        const val ACTION_DELETE = 2
        const val ACTION_BUY = 3
    }
}
