/*
 * Shows the category through actionWithJSON, then resets the UI state.
 */
package com.norvavex.bronline.game.gui.cases

/**
 * Suspend extension for [CasesViewModel.onBpRewardsClick].
 */
suspend fun CasesViewModel.onBpRewardsClick(): Unit {
    actionWithJSON.showCategory()
    resetUiState()
}
