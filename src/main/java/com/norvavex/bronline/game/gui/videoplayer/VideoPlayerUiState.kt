package com.norvavex.bronline.game.gui.videoplayer

import com.norvavex.bronline.game.common.ComponentMarker

/**
 * The video screen's state: the mode the engine opened it in ("t"), the video found for "ur", the
 * delay before the skip control shows (ms), and whether the screen is to close.
 */
data class VideoPlayerUiState(
    val playerMode: PlayerMode = PlayerMode.PLAYER,
    val videoConfiguration: VideoConfiguration = VideoConfiguration(),
    val skipButtonTime: Long = 0,
    val isClosed: Boolean = false,
) : ComponentMarker
