package com.norvavex.bronline.game.gui.jalrivia

import kotlinx.coroutines.flow.update

internal fun JalriViaViewModel.CloseClickCoroutine() {
    fun closeScreen() {
        // The close command is sent before the state update below.
        actionWithJSON.closeScreen()
        // Copies the state without changing any field
        _uiState.update {
            it.copy()
        }
    }
    closeScreen()
}
