package com.norvavex.bronline.game.gui.gifts

import kotlinx.coroutines.flow.update

/**
 * Leaves the prize view after the "Get" button was pressed.
 *
 * On the legendary screen (kind 3) the gift choice stays open. Any other kind
 * goes back to kind 1. The shown prize, the try-again button and the attempts
 * counter are reset in both cases.
 */
internal fun GiftsOpenPrizeViewModel.sendButtonGet() {
    // Only kind and isGiftChosen differ between the branches. Keep the other reset fields
    // identical in both.
    if (mutableUiState.value.kind == 3) {
        mutableUiState.update { state -> state.copy(kind = 3, isGiftChosen = true, isPrizeReceived = false, prizeImage = null, prizeText = null, isStandardPrize = true, hasSeveralPrizes = false, isTryAgainVisible = false, attempts = 0) }
    } else {
        mutableUiState.update { state -> state.copy(kind = 1, isGiftChosen = false, isPrizeReceived = false, prizeImage = null, prizeText = null, isStandardPrize = true, hasSeveralPrizes = false, isTryAgainVisible = false, attempts = 0) }
    }
}
