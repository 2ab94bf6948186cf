package com.norvavex.bronline.game.gui.taxiorder

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The taxi order screen's view model, which its Compose UI takes as its callbacks (the merged
 * lambdas also name it TaxiOrderViewModel). A company and then a rate open the map; its point
 * sends the order and shows the search until the engine reports the car.
 */
class TaxiOrderCallbacks(
    private val screen: TaxiOrderScreen,
) : BaseViewModel<TaxiOrderState>() {

    private val _state = MutableStateFlow(TaxiOrderState())
    val state = _state.asStateFlow()
    override val uiState = state

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

    fun updateOrder(company: TaxiCompany? = null, rate: TaxiOrderTier? = null) {
        _state.update {
            val order = it.copy(company = company ?: it.company, rate = rate ?: it.rate)
            order.copy(isOrderDialogVisible = order.company != null && order.rate != null)
        }
    }

    /** The map's chosen point: the order goes to the engine and the search shows. */
    fun selectPoint(point: TaxiPoint) {
        val order = _state.value
        val company = order.company ?: return
        val rate = order.rate ?: return
        launchCoroutine {
            screen.sendOrder(company, rate, point)
            _state.update { it.copy(isOrderDialogVisible = false, isSearching = true) }
        }
    }

    /** The searching dialog's close: the search is cancelled (its TaxiOrderCoroutine). */
    fun cancelSearch() {
        launchCoroutine {
            screen.cancelOrder()
            _state.update { it.copy(isSearching = false) }
        }
    }

    fun onCloseClick() {
        launchCoroutine {
            screen.close()
            _state.update { it.copy(isNeedClose = true) }
        }
    }

    /**
     * The engine's JSON, by "t": 0 the rate's price "p", 1 the car found (driver "n", plate "c",
     * car "a"), 2 no car found (the search ends). Its form is inferred: the tree shows none.
     */
    fun onPacketIncoming(json: JSONObject) {
        when (json.optInt("t")) {
            0 -> _state.update { it.copy(price = json.optInt("p")) }
            1 -> _state.update {
                it.copy(
                    isSearching = false,
                    isTaxiFound = true,
                    foundTitle = json.optString("n"),
                    foundSubtitle = json.optString("c"),
                    foundText = json.optString("a"),
                )
            }
            2 -> _state.update { it.copy(isSearching = false) }
        }
    }
}
