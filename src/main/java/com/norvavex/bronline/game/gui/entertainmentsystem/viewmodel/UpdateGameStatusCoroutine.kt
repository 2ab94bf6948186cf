/*
 * Passes the game id on to collectors of gameIdFlow.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

internal suspend fun EntertainmentGamesViewModel.updateGameStatus(gameId: Int) {
    gameIdFlow.emit(gameId)
}
