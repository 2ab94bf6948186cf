package com.norvavex.bronline.game.gui.electric.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Sends the close-screen action and hides the screen in the UI state.
 */
internal suspend fun ElectricViewModel.sendCloseScreen() {
    // The action goes out first; if it throws, the screen stays visible.
    actions.sendCloseScreen()
    // Atomically hide the screen using update {}
    mutableUiState.update { state ->
        state.copy(isScreenVisible = false)
    }
}
