/*
 * Keeps the electric screen's UI state in one state flow, which the public methods change by
 * copying fields inside update. When the view model is created, it restores a saved dialog from
 * the preferences as the pending dialog, or otherwise clears the last dialog and the loaded flag.
 * The stage fields and the processing fields work together through setStage, advanceStage and
 * refreshStatus.
 */
package com.norvavex.bronline.game.gui.electric.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.LocalNotification
import com.norvavex.bronline.game.core.extension.launchInScope
import electric.findproblem.CollectSchemeUiState
import com.norvavex.bronline.game.gui.electric.model.ElectricDialogState
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ElectricScreenViewModel(
    override val localNotification: LocalNotification,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel<CollectSchemeUiState>(), ViewModelProvider.Factory {

    private val _uiState = MutableStateFlow(CollectSchemeUiState())

    override val uiState: StateFlow<CollectSchemeUiState> = _uiState.asStateFlow()

    /**
     * Returns the backing flow itself, so writes made through it reach uiState collectors.
     */
    val mutableUiState: MutableStateFlow<CollectSchemeUiState>
        get() = _uiState

    init {
        // Restores the saved dialog from the preferences, if there is one
        launchInScope {
            val savedDialog = preferencesRepository.getElectricDialog()
            if (savedDialog != null) {
                setPendingDialog(savedDialog)
            } else {
                resetTransientState()
            }
        }
    }

    private fun setPendingDialog(dialog: ElectricDialogState?) = _uiState.update {
        it.copy(pendingDialog = dialog)
    }

    private fun resetTransientState() = _uiState.update {
        it.copy(
            lastDialog = null,
            isDialogLoaded = false
        )
    }

    fun clearError() = _uiState.update { it.copy(isProcessing = false) }

    /** Hides the game's instructions, as the other electric games' view models do. */
    fun closeInstruction() = _uiState.update { it.copy(isInstructionsShow = false) }

    fun showNotification(message: String?) = localNotification.show(message.orEmpty())

    fun setProcessing() = _uiState.update { it.copy(isProcessing = true) }

    /**
     * Always jumps to stage 3, where advanceStage no longer changes the stage.
     */
    fun setStage() = _uiState.update { it.copy(stage = 3) }

    /**
     * Stage 1 becomes 2. Stage 3 keeps its number but clears isProcessing. Stage 2 or any other
     * value leaves the state unchanged.
     */
    fun advanceStage() = when (_uiState.value.stage) {
        1 -> _uiState.update {
            it.copy(stage = 2)
        }
        3 -> _uiState.update { state ->
            state.copy(isProcessing = false)
        }
        else -> {}
    }

    /**
     * wasProcessing is read from uiState.value outside the lambda, so a retried update still
     * copies the value seen when the call began.
     */
    fun refreshStatus() = _uiState.update { it.copy(isHintVisible = false, isProcessing = uiState.value.wasProcessing) }

    fun resetProgress() = _uiState.update { it.copy(isResultShown = false) }
}
