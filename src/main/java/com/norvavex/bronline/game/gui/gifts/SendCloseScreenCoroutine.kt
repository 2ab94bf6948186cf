package com.norvavex.bronline.game.gui.gifts

import kotlinx.coroutines.flow.update

/**
 * Tells the server that the screen is closed and hides it.
 */
internal fun GiftsOpenPrizeViewModel.sendCloseScreen() {
    actionWithJSON.sendCollect()
    // Only visibility changes; every other state field is left as it was.
    mutableUiState.update { state -> state.copy(isScreenVisible = false) }
}
