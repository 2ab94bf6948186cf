/*
 * Keeps the parent state of the gas minigame in a GasManUiState flow and passes player actions on
 * through actionsWithJson. Server JSON is read into the state: key "i" sets isSpecial and array
 * "p" becomes items. loadGasState fills in three random gas levels and ends loading. animateGas
 * and sendGameEnded do delayed work in viewModelScope, so that work stops if the view model is
 * cleared first.
 */
package com.norvavex.bronline.game.gui.gasmangame.viewmodel

import androidx.concurrent.futures.g_2
import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.common.BaseViewModel
import gasmanactions.GasmanActionsWithJson
import gasmanstate.GasManState
import gasmanstate.GasManUiState
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class GasmanParentViewModel(
    private val actionsWithJson: GasmanActionsWithJson,
) : BaseViewModel<GasManUiState>() {

    /**
     * Unlike uiState, this mutable flow is public, so code outside the class can also write the
     * state.
     */
    val _uiState = MutableStateFlow(GasManUiState())
    override val uiState: StateFlow<GasManUiState> get() = _uiState.asStateFlow()

    /**
     * Random.nextInt(100) gives 0 to 99, and adding 1 puts each of the three levels in 1 to 100;
     * draws of 0, 42 and 99 give 1, 43 and 100.
     */
    fun loadGasState() {
        _uiState.update {
            _uiState.value.copy(
                isLoading = false,
                gasLevels =
                    generateSequence { Random.nextInt(100) }
                        .map { it + 1 }
                        .take(3)
                        .toList()
            )
        }
    }

    fun animateGas(){
        viewModelScope.launch {
            delay(2000)
            actionsWithJson.sendGasAnimated()
            // step is read only after the 2000 ms delay and the send, then stored one higher; for
            // example, 2 becomes 3.
            val step = _uiState.value.step
            _uiState.update {
                _uiState.value.copy(
                    step = step + 1,
                )
            }
        }
    }

    fun sendStartAction() {
        actionsWithJson.sendAction(2)
    }

    fun setIndex(index: Int) {
        _uiState.update { _uiState.value.copy(index = index) }
    }

    fun setLoading() {
        _uiState.update { _uiState.value.copy(isLoading = true) }
    }

    fun updateFromJson(json: JSONObject?) {
        // isSpecial is true only when "i" is exactly 1; a null json or a missing key yields 0 or
        // null, which gives false.
        _uiState.update { _uiState.value.copy(isSpecial = json?.optInt("i") == 1) }
    }

    fun updateItemsFromJson(json: JSONObject?) {
        // A null json, or a "p" that is missing or not an array, gives null, which sets items to
        // an empty list.
        val array = json?.optJSONArray("p")
        _uiState.update { _uiState.value.copy(items = array?.let { g_2.i(it) }
            ?: emptyList())
        }
    }

    fun setSelectedItem(index: Int) {
        _uiState.update { _uiState.value.copy(selectedItem = GasManState(index)) }
    }

    fun sendGameEnded() {
        // Waits one second before sending action 3; if viewModelScope is cancelled in that time,
        // nothing is sent.
        viewModelScope.launch {
            delay(1000)
            actionsWithJson.sendAction(3)
        }
    }
}
