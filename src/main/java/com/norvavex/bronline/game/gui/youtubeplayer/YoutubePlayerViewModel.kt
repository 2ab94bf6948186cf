package com.norvavex.bronline.game.gui.youtubeplayer

import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The YouTube overlay: the engine names the video (key "ur", inferred: the video player's key),
 * the view reports each second shown ([onTick]) and the close with the seconds watched.
 */
class YoutubePlayerViewModel(
    private val youtubePlayerScreen: YoutubePlayerScreen
) : BaseViewModel<YoutubePlayerUiState>() {

    private val mutableUiState = MutableStateFlow(YoutubePlayerUiState())
    override val uiState: StateFlow<YoutubePlayerUiState> = mutableUiState.asStateFlow()

    fun initJson(json: JSONObject) {
        mutableUiState.update { it.copy(videoId = json.optString("ur")) }
    }

    fun onTick(seconds: Int) {
        mutableUiState.update { it.copy(watchedSeconds = seconds) }
    }

    /** Runs in the view model's scope, as the tree's compiled close (`OpenPlayerAction`) launches it. */
    fun onCloseClick(seconds: Int) = launchInScope {
        youtubePlayerScreen.sendClose(seconds)
        mutableUiState.update { it.copy(isClosed = true) }
    }
}
