package com.norvavex.bronline.game.gui.electric.viewmodel

/**
 * Sends the start mini-game action.
 */
internal suspend fun ElectricViewModel.sendStartMiniGame() {
    // Only sends the action; the UI state is not touched here.
    actions.sendStartMiniGame()
}
