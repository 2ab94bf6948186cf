package com.norvavex.bronline.game.gui.gifts

import kotlinx.coroutines.flow.update

internal fun GiftsOpenPrizeViewModel.clickButtonBack() {
    // Going back clears the selected gift and returns to the main view, kind 1.
    mutableUiState.update { it.copy(kind = 1, selectedGift = null) }
}
