package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the top of [gameId], or of the selected game when it is `null`,
 * and builds the player's own position for it in the background.
 */
internal fun EntertainmentGamesViewModel.showCurrentGameTop(gameId: Int?) {
    // The fallback order is the argument, then the selected game, then game 0.
    val currentGameId = gameId ?: selectedGameId.value ?: 0

    // Any id outside 1..5 shows game 0's top.
    currentTopLiveData.value = when (currentGameId) {
        1 -> topPositions1.value
        2 -> topPositions2.value
        3 -> topPositions3.value
        4 -> topPositions4.value
        5 -> topPositions5.value
        else -> topPositions0.value
    }

    // The own position is built off the caller's thread, so it can appear after the top list.
    viewModelScope.launch(Dispatchers.IO) {
        createMyTopPos(currentGameId)
    }
}
