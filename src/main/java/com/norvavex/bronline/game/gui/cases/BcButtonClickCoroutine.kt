/*
 * Requests details through actionWithJSON, then resets the UI state.
 */
package com.norvavex.bronline.game.gui.cases

/**
 * Suspend extension for [CasesViewModel.onBcButtonClick].
 */
suspend fun CasesViewModel.onBcButtonClick(): Unit {
    actionWithJSON.requestDetails()
    resetUiState()
}
