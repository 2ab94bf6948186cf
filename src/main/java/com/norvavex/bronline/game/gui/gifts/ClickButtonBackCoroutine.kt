package com.norvavex.bronline.game.gui.gifts

import kotlinx.coroutines.flow.update

internal fun GiftsOpenPrizeViewModel.clickButtonBack() {
    // Going back clears the selected gift and returns to dialog type 1.
    mutableUiState.update { it.copy(dialogType = 1, selectedGift = null) }
}
