/*
 * Calls hide() on the view model's player, then switches the UI state's mode to PLAYER.
 */
package com.norvavex.bronline.game.gui.videoplayer

import kotlinx.coroutines.flow.update

internal class ClickConfirmInModalLambda(private val viewModel: VideoPlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.getPlayer().hide()
        viewModel.uiState.update { it.copy(playerMode = PlayerMode.PLAYER) }
    }
}
