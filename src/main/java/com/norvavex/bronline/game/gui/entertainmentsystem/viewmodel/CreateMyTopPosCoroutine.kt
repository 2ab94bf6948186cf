package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import kotlinx.coroutines.flow.first
import model.TopPosition

/**
 * Builds the player's own top position for [gameId] from the current top state.
 *
 * When [gameId] is `null` the position/points are reported as unknown (999 / "-").
 */
internal suspend fun EntertainmentGamesViewModel.createMyTopPos(gameId: Int?) {
    val top = topStateFlow.first()
    // gameId indexes the yesterday lists, which stay empty after setPlayersNick until a packet
    // carries both "yt" and "yg".
    val myCurrentPoints = if (gameId == null) 999 else top.yesterdayTop.getOrNull(gameId) ?: 999
    val myCurrentPeopleCount = if (gameId == null) "-" else {
        val count = top.yesterdayGames.getOrNull(gameId)
        // A count of zero shows as "-", the same as an unknown game.
        if (count == null || count == 0) "-" else count.toString()
    }
    myTopPos.value = listOf(
        TopPosition(myCurrentPoints, top.participantNick, gameId ?: 0, myCurrentPeopleCount, 0, 0)
    )
}
