package com.norvavex.bronline.game.gui.entertainmentsystem.viewmodel

import actions.ActionRouter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.GameEntry
import model.GameTopState
import model.TopPosition

/**
 * View model of the entertainment system's games list and tops; its jobs are the extensions in
 * this package. Only the members they use are here.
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
}
