/*
 * Each key is optional and read on its own, so a packet may carry any subset of them. Yesterday's
 * data is written only when both of its arrays are present, by changing the latest top state in
 * place and emitting it again. The status update runs in its own coroutine, so this call does not
 * wait for it.
 */
package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import androidx.concurrent.futures.g_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Applies an incoming packet: active games, the tops of the six games,
 * yesterday's statistics and, when requested, the game status.
 */
internal suspend fun EntertainmentGamesViewModel.onPacketIncoming(json: JSONObject) {
    json.optJSONArray("pa")?.let { updateActiveGames(it) }
    // Each list is stored before updateCurrentTop runs, so the refresh sees it; a packet with
    // several tops refreshes once per list.
    json.optJSONArray("t0")?.let {
        topPositions0.value = g_2.h(it).mapTopPositions(gameId = 0)
        updateCurrentTop()
    }
    json.optJSONArray("t1")?.let {
        topPositions1.value = g_2.h(it).mapTopPositions(gameId = 1)
        updateCurrentTop()
    }
    json.optJSONArray("t2")?.let {
        topPositions2.value = g_2.h(it).mapTopPositions(gameId = 2)
        updateCurrentTop()
    }
    json.optJSONArray("t3")?.let {
        topPositions3.value = g_2.h(it).mapTopPositions(gameId = 3)
        updateCurrentTop()
    }
    json.optJSONArray("t4")?.let {
        topPositions4.value = g_2.h(it).mapTopPositions(gameId = 4)
        updateCurrentTop()
    }
    json.optJSONArray("t5")?.let {
        topPositions5.value = g_2.h(it).mapTopPositions(gameId = 5)
        updateCurrentTop()
    }
    val yesterdayTop = json.optJSONArray("yt")
    val yesterdayStat = json.optJSONArray("yg")

    if (yesterdayTop != null && yesterdayStat != null) {
        val top = topStateFlow.first()

        top.yesterdayTop = g_2.i(yesterdayTop)
        top.yesterdayGames = g_2.i(yesterdayStat)

        topStateFlow.emit(top)
    }

    // optInt returns 0 for a missing key, so only an explicit t of 1 triggers this, and a missing
    // g sends game id 0.
    if (json.optInt("t") == 1) {
        val gamePacket = json.optInt("g")

        viewModelScope.launch {
            updateGameStatus(gamePacket)
        }
    }
}
