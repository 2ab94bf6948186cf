package com.norvavex.bronline.game.gui.gifts

import kotlinx.coroutines.flow.update

/**
 * Increments the `attempts` counter, keeping the current try-again visibility.
 */
internal fun GiftsOpenPrizeViewModel.setButtonGetVisible() {
    val attempts = mutableUiState.value.attempts + 1
    // isTryAgainVisible is copied back unchanged, so only attempts actually changes.
    mutableUiState.update { it.copy(isTryAgainVisible = mutableUiState.value.isTryAgainVisible, attempts = attempts) }
}
