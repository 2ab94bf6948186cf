/*
 * Draws the video screen from the view model's state: a black full-screen box with the player
 * widget once a video file is found, and the confirmation modal over it in modal mode. The widget
 * gets the view model's VideoPlayerControl, so the modal's pause and the end of play act on the
 * same player.
 */
package com.norvavex.bronline.game.gui.videoplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.ui.widget.utils.VideoPlayerScreen
import kotlinx.coroutines.delay

/** The video screen (76): the video once it is found, the confirmation modal in the modal mode. */
@Composable
fun VideoPlayerGui() {
    val viewModel = viewModel<VideoPlayerViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val config = state.videoConfiguration
    // The skip control shows only after the configured skip time.
    var skipShown by remember(config) { mutableStateOf(false) }
    // Restarts when the video or the delay changes, so each new video waits the full delay; a
    // delay of 0 shows the control at once.
    LaunchedEffect(config, state.skipButtonTime) {
        delay(state.skipButtonTime)
        skipShown = true
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (config.videoFile != null) {
            // A skippable video with a 5000 ms delay is passed on as not skippable for its first 5
            // s.
            VideoPlayerScreen(
                videoConfiguration = config.copy(isSkippable = config.isSkippable && skipShown),
                context = LocalContext.current,
                fullscreen = true,
                onScreenClick = viewModel::onScreenClick,
                onFinishPlay = viewModel::onFinishPlay,
                control = viewModel.getPlayer(),
            )
        }
        // Entering this branch pauses the player once for each opening of the modal.
        if (state.playerMode == PlayerMode.MODAL_WINDOW) {
            // The video waits under the modal until it is answered.
            LaunchedEffect(Unit) { viewModel.getPlayer().pause() }
            ShowConfirmationDialog(
                onClickDismiss = viewModel::onClickDismissInModal,
                onClickConfirm = viewModel::onClickConfirmInModal,
            )
        }
    }
}
