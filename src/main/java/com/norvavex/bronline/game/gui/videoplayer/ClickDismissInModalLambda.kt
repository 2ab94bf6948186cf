/*
 * Pauses, then releases the view model's player, and only after both marks the UI state closed.
 */
package com.norvavex.bronline.game.gui.videoplayer

import kotlinx.coroutines.flow.update

internal class ClickDismissInModalLambda(private val viewModel: VideoPlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.getPlayer().pause()
        viewModel.getPlayer().release()
        viewModel.uiState.update { it.copy(isClosed = true) }
    }
}
