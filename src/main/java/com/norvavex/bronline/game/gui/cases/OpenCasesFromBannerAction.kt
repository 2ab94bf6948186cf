/*
 * Re-requests all case data, then resets the UI state.
 */
package com.norvavex.bronline.game.gui.cases

fun CasesViewModel.openCasesFromBanner() {
    actionWithJSON.requestAll()
    resetUiState()
}
