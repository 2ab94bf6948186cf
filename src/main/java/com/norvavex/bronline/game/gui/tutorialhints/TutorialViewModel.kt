/*
 * Holds the tutorial UI state and forwards task clicks to an ActionWithJson.
 */
package com.norvavex.bronline.game.gui.tutorialhints

import com.norvavex.bronline.game.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.preferences.PreferencesRepository

class TutorialViewModel(
    private val actionWithJSON: ActionWithJson,
    val preferencesRepository: PreferencesRepository
) : BaseViewModel<TutorialUiState>() {

    /**
     * Public and mutable so the initJson and updateJson extensions can write to it, while uiState
     * exposes a read-only view.
     */
    val _uiState = MutableStateFlow(TutorialUiState())
    override val uiState: StateFlow<TutorialUiState> = _uiState.asStateFlow()

    fun onClickTask() {
        actionWithJSON.execute()
    }
}
