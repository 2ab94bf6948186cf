package com.norvavex.bronline.game.gui.videoplayer

/**
 * Runs when the asked video is not in the archive: there is nothing to play, so the video counts as
 * played (the engine is told and the screen closes).
 */
internal class FallbackVideoLambda(private val viewModel: VideoPlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.onFinishPlay()
    }
}
