package com.norvavex.bronline.game.ui.catchstreamer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.catchstreamer.CatchStreamerViewModel

@Composable
internal fun CatchStreamerScreen() {
    val viewModel = viewModel<CatchStreamerViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // A screenType other than 1 or 2 renders nothing. The call for 1 goes to the
    // CatchStreamerScreen overload that takes a view model.
    when (state.screenType) {
        1 -> {
            CatchStreamerScreen(viewModel = viewModel)
        }
        2 -> {
            StreamerTicketHost(viewModel = viewModel)
        }
    }
}
