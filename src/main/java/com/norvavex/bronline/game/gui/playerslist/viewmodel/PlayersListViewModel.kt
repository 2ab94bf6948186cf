package com.norvavex.bronline.game.gui.playerslist.viewmodel

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.gui.playerslist.OnlinePlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.json.JSONObject
import players.ActionWithJSON

/**
 * The online players and the search over their nicks. The tree shows no JSON; the key is
 * inferred: `"p"` the players (`"id"` the player's id, `"n"` the nick).
 */
class PlayersListViewModel(private val actionWithJSON: ActionWithJSON) : ViewModel() {
    private val players = MutableStateFlow<List<OnlinePlayer>>(emptyList())
    private val search = MutableStateFlow("")
    private var shown: List<OnlinePlayer> = emptyList()

    /** The players whose nick holds the search text. */
    fun playersFlow(): Flow<List<OnlinePlayer>> = combine(players, search) { all, text ->
        all.filter { it.nick.contains(text, ignoreCase = true) }.also { shown = it }
    }

    /** Every online player; the screen shows their number. */
    fun onlineCountFlow(): Flow<List<OnlinePlayer>> = players

    fun applyJson(json: JSONObject) {
        val list = json.optJSONArray("p") ?: return
        players.value = List(list.length()) { i ->
            val player = list.getJSONObject(i)
            OnlinePlayer(player.optInt("id"), player.optString("n"))
        }
    }

    fun onSearchChanged(text: String) {
        search.value = text
    }

    /** Asks the engine for the list again. */
    fun refresh() = actionWithJSON.refresh()

    fun onItemClick(index: Int) {
        shown.getOrNull(index)?.let { actionWithJSON.selectPlayer(it.id) }
    }
}
