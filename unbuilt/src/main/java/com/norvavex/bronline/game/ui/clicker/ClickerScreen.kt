package com.norvavex.bronline.game.ui.clicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvavex.bronline.game.gui.clicker.ClickerViewModel

@Composable
internal fun ClickerScreen() {
    val viewModel: ClickerViewModel = viewModel()

    // Collection pauses while the lifecycle is below STARTED. The screen shows the last collected
    // state until it resumes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // bitmap1 feeds the timer badge, and bitmap feeds the avatar in the top row.
    ClickerContent(
        bitmap = state.bitmap,
        bigBitmap = state.bitmap1,
        textMainHint = state.textMainHint,
        timerInSeconds = state.timerInSeconds,
        myNick = state.myNick,
        opponentNick = state.opponentNick,
        clickCount = state.clickCount,
        onCloseClick = viewModel::onCloseClick,
        onTapScreen = viewModel::onTapScreen,
        onFinishTimer = viewModel::onFinishTimer
    )
}
