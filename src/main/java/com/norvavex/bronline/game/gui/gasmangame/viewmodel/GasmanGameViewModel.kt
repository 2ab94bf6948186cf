/*
 * Holds the gas minigame's screen state in one StateFlow of GasState and lets the UI either
 * replace it whole or change one field at a time. updateState rebuilds everything, while
 * setViewFlag, the select methods and resetState copy the current value and change a single field.
 * observeGasState watches that same flow and raises isProcessing when isGasOn turns on; resetState
 * lowers it again. Messages go out through the injected notification, not through
 * localNotification.
 */
package com.norvavex.bronline.game.gui.gasmangame.viewmodel

import android.view.View
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import gasmanstate.GasState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GasmanGameViewModel(
    private val notification: LocalNotification
) : BaseViewModel<GasState>() {

    // Always fails; notifications are sent through sendNotification
    override val localNotification: LocalNotification
        get() = throw NullPointerException()

    private val _uiState = MutableStateFlow(GasState())
    override val uiState: StateFlow<GasState> get() = _uiState.asStateFlow()

    /**
     * Replaces the whole state, so viewFlags becomes the caller's map and any isProcessing flag
     * set by observeGasState is dropped.
     */
    fun updateState(views: Map<View, Boolean>, offset: Int, count: Int, step: Int) {
        _uiState.update { _ ->
            GasState(
                offset = offset,
                count = count,
                step = step,
                isProcessing = false,
                viewFlags = views
            )
        }
    }

    fun setViewFlag(key: View, value: Boolean) {
        // A view missing from the map reads as null, which never equals value, so a new key is
        // always added.
        if (_uiState.value.viewFlags[key] == value) return
        // The flags are copied into a new LinkedHashMap, so the map held by the current state is
        // left unchanged and the order of the views is kept.
        val updated = LinkedHashMap(_uiState.value.viewFlags)
        updated[key] = value
        _uiState.update { _uiState.value.copy(viewFlags = updated) }
    }

    /**
     * Each select method lowers one counter by one with no lower bound; for example, a step of 0
     * becomes -1.
     */
    fun selectPrevious() {
        _uiState.update { uiState.value.copy(step = uiState.value.step - 1) }
    }

    fun selectUp() {
        _uiState.update { uiState.value.copy(count = uiState.value.count - 1) }
    }

    fun selectLeft() {
        _uiState.update { uiState.value.copy(offset = uiState.value.offset - 1) }
    }

    fun sendNotification(message: String) {
        notification.show(message)
    }

    /**
     * Once every plot piece is connected the gas runs: isProcessing is set until [resetState]. It
     * collects until the calling coroutine (launched in [scope]) ends.
     */
    suspend fun observeGasState(scope: CoroutineScope) {
        // wasGasOn keeps isGasOn from the previous emission, so only a change from false to true
        // marks processing; emissions of false, true, true set it once.
        var wasGasOn = false
        uiState.collect {
            // This update emits again with isGasOn still true, but wasGasOn is set to true before
            // that emission is collected, so it does not fire twice.
            if (it.isGasOn && !wasGasOn && !it.isProcessing) _uiState.update { s -> s.copy(isProcessing = true) }
            wasGasOn = it.isGasOn
        }
    }

    /**
     * Clearing the flag does not re-arm observeGasState; that needs isGasOn to go false and then
     * true again.
     */
    fun resetState(){
        _uiState.update { _uiState.value.copy(isProcessing = false) }
    }
}
