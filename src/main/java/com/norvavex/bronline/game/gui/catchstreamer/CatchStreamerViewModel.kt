package com.norvavex.bronline.game.gui.catchstreamer

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The streamer promo's view model: its state from the engine's JSON and the player's actions sent
 * back through [actions].
 */
class CatchStreamerViewModel(
    private val actions: CatchStreamerActions,
    override val localNotification: LocalNotification,
) : BaseViewModel<CatchStreamerState>() {

    private val _uiState = MutableStateFlow(CatchStreamerState())

    override val uiState: StateFlow<CatchStreamerState> = _uiState.asStateFlow()

    fun state(): StateFlow<CatchStreamerState> = uiState

    /**
     * The engine's JSON, opening or later: each of the state's fields under its own name (inferred,
     * see the README); a missing key keeps the value shown.
     */
    fun updateJson(json: JSONObject) {
        _uiState.update {
            it.copy(
                screenType = json.optInt("screenType", it.screenType),
                ticketCount = json.optInt("ticketCount", it.ticketCount),
                ticketPrice = json.optInt("ticketPrice", it.ticketPrice),
                balance = json.optInt("balance", it.balance),
                dailyLimit = json.optInt("dailyLimit", it.dailyLimit),
                attemptsLeft = json.optInt("attemptsLeft", it.attemptsLeft),
                isTicketAdded = json.optBoolean("isTicketAdded", it.isTicketAdded),
                isRegistered = json.optBoolean("isRegistered", it.isRegistered),
                purchasedCount = json.optInt("purchasedCount", it.purchasedCount),
                cashierId = json.optString("cashierId", it.cashierId),
            )
        }
    }

    fun sendBannerClick(button: Int) {
        actions.sendBannerClick(button)
    }

    fun onGoToGameClick() {
        actions.sendGoToGame()
    }

    /** The ticket page's back: the engine is told and the screen closes. */
    fun onBackClick() {
        closeScreen()
    }

    fun closeScreen() {
        actions.closeScreen()
        _uiState.update { it.copy(isNeedClose = true) }
    }

    fun resetTicketAdded() {
        _uiState.update { it.copy(isTicketAdded = false) }
    }

    fun resetRegistration() {
        _uiState.update { it.copy(isRegistered = false) }
    }
    /**
     * The registration's buy pressed while the e-mail or nickname is not valid: [text] (the field's
     * "enter your e-mail or social network") is shown as a notice.
     */
    fun onItemClick(text: String) {
        localNotification.show(text)
    }

    /** The registration's plus pressed while the balance covers no more tickets: [text] is shown. */
    fun onConnectToStreamer(text: String) {
        localNotification.show(text)
    }

    /** The registration's minus: one ticket fewer, never below one. */
    fun onMinusTicketClick() {
        _uiState.update { if (it.ticketCount > 1) it.copy(ticketCount = it.ticketCount - 1) else it }
    }

    /** The registration's plus (its block offers it only while the balance covers one more). */
    fun onPlusTicketClick() {
        _uiState.update { it.copy(ticketCount = it.ticketCount + 1) }
    }

    /**
     * The registration's buy (`EmailSubmitCoroutine`): the engine registers [email] and buys the
     * tickets chosen; its answer "isRegistered" closes the registration.
     */
    fun submitRegistration(email: String, cashierId: String) {
        actions.sendRegistration(email, cashierId, uiState.value.ticketCount)
    }
}
