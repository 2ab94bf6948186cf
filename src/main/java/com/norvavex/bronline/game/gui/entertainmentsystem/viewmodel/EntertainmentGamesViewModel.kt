package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import actions.ActionRouter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.GameEntry
import model.GameTopState
import model.TopPosition
import org.json.JSONArray
import org.json.JSONObject

/**
 * View model of the entertainment system's games list and tops; its jobs are the extensions in
 * this package. Only the members they and the screen use are here.
 */
class EntertainmentGamesViewModel(private val actionWithJson: ActionRouter) : ViewModel() {
    val gameEntriesFlow = MutableStateFlow<List<GameEntry>>(emptyList())
    val gamesLiveData = MutableLiveData<List<Int>>()
    val topStateFlow = MutableStateFlow(GameTopState("", emptyList(), emptyList()))
    val myTopPos = MutableStateFlow<List<TopPosition>>(emptyList())
    val currentTopLiveData = MutableLiveData<List<TopPosition>>()
    val selectedGameId = MutableLiveData<Int?>()
    val gameIdFlow = MutableSharedFlow<Int>(replay = 1)
    val topPositions0 = MutableStateFlow<List<TopPosition>>(emptyList())
    val topPositions1 = MutableStateFlow<List<TopPosition>>(emptyList())
    val topPositions2 = MutableStateFlow<List<TopPosition>>(emptyList())
    val topPositions3 = MutableStateFlow<List<TopPosition>>(emptyList())
    val topPositions4 = MutableStateFlow<List<TopPosition>>(emptyList())
    val topPositions5 = MutableStateFlow<List<TopPosition>>(emptyList())

    /** The games' activity flags ("pa"), one a game, in the list's order. */
    fun updateActiveGames(array: JSONArray) {
        gamesLiveData.value = androidx.concurrent.futures.g_2.i(array)
    }

    /** Shows the top of the selected game (else game 0) again, after one of the tables changed. */
    fun updateCurrentTop() {
        val tops = listOf(topPositions0, topPositions1, topPositions2, topPositions3, topPositions4, topPositions5)
        currentTopLiveData.value = tops.getOrElse(selectedGameId.value ?: 0) { topPositions0 }.value
    }

    /** A top table's lines; each line's nick is "n" and its points "p" (inferred, see the README). */
    fun List<JSONObject>.mapTopPositions(gameId: Int): List<TopPosition> =
        map { TopPosition(it.optInt("p"), it.optString("n"), gameId, "-", 0, 0) }

    /** The player picked [gameId] in the list: its top shows and the pick goes to the engine. */
    fun onGameClick(gameId: Int) {
        selectedGameId.value = gameId
        showCurrentGameTop(gameId)
        actionWithJson.selectGame(gameId)
    }

    fun onCloseClick() = actionWithJson.close()
}
