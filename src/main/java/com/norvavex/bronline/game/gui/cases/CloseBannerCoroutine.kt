/*
 * Switches to the second tab through actionWithJSON, then resets the UI state.
 */
package com.norvavex.bronline.game.gui.cases

/**
 * Suspend extension for [CasesViewModel.onClickCloseBanner].
 */
suspend fun CasesViewModel.onClickCloseBanner(): Unit {
    actionWithJSON.showSecondTab()
    resetUiState()
}
