package com.norvavex.bronline.game.gui.gifts

import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Handles opening a legendary gift.
 *
 * From the main screen (kind 1) the view switches to the legendary screen (kind 3).
 * On the legendary screen, unless a gift is already being opened, the server is
 * asked to open one after a short delay and [isOpening] is set.
 *
 * @see sendOpenStandardGift
 */
internal suspend fun GiftsOpenPrizeViewModel.sendOpenLegendaryGift() {
    when (mutableUiState.value.kind) {
        1 -> mutableUiState.update { state -> state.copy(kind = 3, isGiftChosen = true, isErrorVisible = false) }

        // isOpening is cleared only by updateJson, on a status-1 reply for screen 2 or 3.
        3 -> if(!mutableUiState.value.isOpening) {
            launchInScope {
                delay(400)
                // 3 matches the legendary screen number that updateJson handles.
                actionWithJSON.sendGiftChoice(3)
                mutableUiState.update { state -> state.copy(isOpening = true) }
            }
        }
    }
}
