/*
 * Returns to the first tab, shows the message as a local notification, then resets the UI state.
 */
package com.norvavex.bronline.game.gui.cases

class ShowErrorNotificationContinuation(
    private val viewModel: CasesViewModel,
    private val message: String
) {
    suspend fun run() {
        viewModel.actionWithJSON.showFirstTab()
        viewModel.localNotification.showNotification(message)
        viewModel.resetUiState()
    }
}
