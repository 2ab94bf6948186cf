package com.norvavex.bronline.game.gui.electric.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Sets the final win/lose result state after a short UI delay.
 */
suspend fun SumContactsViewModel.setWin(isWin: Boolean) {
    // Waits 300 ms first; if the coroutine is cancelled meanwhile, isWin stays unchanged.
    delay(300L)
    _state.update { state ->
        state.copy(isWin = isWin)
    }
}
