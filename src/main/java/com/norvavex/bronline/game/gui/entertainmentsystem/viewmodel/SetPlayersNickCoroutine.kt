package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import model.GameTopState

/**
 * Emits a fresh top state holding the player's nick and empty statistics.
 */
internal suspend fun EntertainmentGamesViewModel.setPlayersNick(nick: String?) {
    // A null nick becomes "". The yesterday statistics are cleared here as well.
    val updatedTop = GameTopState(
        nick ?: "",
        emptyList(),
        emptyList(),
    )
    topStateFlow.emit(updatedTop)
}
