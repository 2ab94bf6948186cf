package com.norvavex.bronline.game.gui.rating

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.common.ComponentMarker
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.gui.rating.model.RatingPlayerWithCountModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import leaderboard.RatingInfo
import org.json.JSONObject

/**
 * The rating screen's state, as `app/ui/rating/RatingScreen` reads it: [mainIcon] the player's own
 * line (its place marks the player's row), [icons] the table's lines, [subtitle] the rating's
 * title, [image] the background, [labels] the header's cells and [rows] lines given as cell texts
 * (each null: the screen's defaults and [icons]).
 */
data class RatingUiState(
    val mainIcon: RatingInfo = RatingInfo(),
    val icons: List<RatingInfo> = emptyList(),
    val subtitle: AnnotatedString = AnnotatedString(""),
    val image: Bitmap? = null,
    val labels: List<String>? = null,
    val rows: List<List<AnnotatedString>>? = null,
    val isClosed: Boolean = false,
) : ComponentMarker

/**
 * The player rating. The engine's JSON (keys inferred; the tree shows no reader): "h" the title,
 * "l" the players ([RatingPlayerWithCountModel]: "n" nick, "p" points, "g" reward, "s" server),
 * in the order of their places, "m" the player's own place (0: not in the table).
 */
class RatingViewModel(private val actions: RatingActions) : BaseViewModel<RatingUiState>() {

    private val _state = MutableStateFlow(RatingUiState())
    val state: StateFlow<RatingUiState> = _state.asStateFlow()
    override val uiState: StateFlow<RatingUiState> get() = state

    fun initJson(json: JSONObject) {
        val array = json.optJSONArray("l")
        val players = (0 until (array?.length() ?: 0)).map { index ->
            val player = Gson().fromJson(array!!.getJSONObject(index).toString(), RatingPlayerWithCountModel::class.java)
            // The last column shows the reward, or the player's server where there is none.
            RatingInfo((index + 1).toString(), player.nick, player.counter.toString(), player.reward.ifEmpty { player.playerServer.toString() })
        }
        val place = json.optInt("m")
        _state.update {
            it.copy(
                mainIcon = players.getOrNull(place - 1) ?: RatingInfo(place = place.takeIf { place > 0 }?.toString()),
                icons = players,
                subtitle = AnnotatedString(json.optString("h", it.subtitle.text)),
            )
        }
    }

    /** The back button: sends the close, and the screen goes. */
    fun event() {
        launchInScope {
            actions.close()
            _state.update { it.copy(isClosed = true) }
        }
    }
}
