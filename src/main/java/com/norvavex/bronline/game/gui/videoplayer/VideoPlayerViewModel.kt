package com.norvavex.bronline.game.gui.videoplayer

import android.app.Application
import android.content.Context
import com.norvavex.bronline.game.common.BaseViewModel
import com.norvavex.bronline.game.core.extension.launchInScope
import com.norvavex.bronline.game.model.remote.response.videoplayer.PlayerResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The cinematic video screen (76): finds the video the engine asks for ([VideoInitLambda]), plays it
 * full screen or asks first in a modal, and tells the engine through [VideoPlayerNavigator].
 */
class VideoPlayerViewModel(
    private val actionWithJSON: VideoPlayerNavigator,
    private val application: Application,
) : BaseViewModel<VideoPlayerUiState>() {

    override val uiState = MutableStateFlow(VideoPlayerUiState())

    private val player = VideoPlayerControl()

    fun getContext(): Context = application

    fun getPlayer(): VideoPlayerControl = player

    fun initPlayer(json: JSONObject, playerResponse: PlayerResponse) {
        launchInScope { VideoInitLambda(json, playerResponse, this@VideoPlayerViewModel)() }
    }

    /** Back on screen while the modal asks: the video stays paused under it. */
    fun onScreenResumed() {
        if (uiState.value.playerMode == PlayerMode.MODAL_WINDOW) {
            player.pause()
        }
    }

    /** A tap on a skippable video asks in the modal whether to go on. */
    fun onScreenClick() {
        if (uiState.value.videoConfiguration.isSkippable) {
            player.pause()
            uiState.update { it.copy(playerMode = PlayerMode.MODAL_WINDOW) }
        }
    }

    fun onClickConfirmInModal() {
        launchInScope {
            ClickConfirmInModalLambda(this@VideoPlayerViewModel)()
            actionWithJSON.requestVideoGuide()
        }
    }

    fun onClickDismissInModal() {
        launchInScope {
            ClickDismissInModalLambda(this@VideoPlayerViewModel)()
            actionWithJSON.requestVideoInfo()
        }
    }

    /** The video ended or was skipped: the engine is told and the screen closes. */
    fun onFinishPlay() {
        player.release()
        actionWithJSON.requestVideoScreen()
        uiState.update { it.copy(isClosed = true) }
    }
}
