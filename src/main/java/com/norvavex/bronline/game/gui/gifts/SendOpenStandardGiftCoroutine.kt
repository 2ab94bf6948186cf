package com.norvavex.bronline.game.gui.gifts

import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Handles opening a standard gift.
 *
 * From the main screen (kind 1) the view switches to the standard screen (kind 2).
 * On the standard screen, unless a gift is already being opened, the server is
 * asked to open one after a short delay and [isOpening] is set.
 *
 * @see sendOpenLegendaryGift
 */
internal suspend fun GiftsOpenPrizeViewModel.sendOpenStandardGift() {
    when (mutableUiState.value.kind) {
        1 -> mutableUiState.update { state -> state.copy(kind = 2, isGiftChosen = true, isErrorVisible = false) }

        // isOpening is cleared only by updateJson, on a status-1 reply for screen 2 or 3.
        2 -> if(!mutableUiState.value.isOpening) {
            launchInScope {
                delay(400)
                // 2 matches the standard screen number that updateJson handles.
                actionWithJSON.sendGiftChoice(2)
                mutableUiState.update { state -> state.copy(isOpening = true) }
            }
        }
    }
}
