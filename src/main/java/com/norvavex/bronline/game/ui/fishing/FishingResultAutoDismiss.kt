package com.norvavex.bronline.game.ui.fishing

import com.norvavex.bronline.game.gui.fishing.FishingViewModel

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

/**
 * Waits 3 seconds, then notifies the view model.
 */
suspend fun fishingResultAutoDismiss(viewModel: FishingViewModel) {
    delay(3.seconds)
    // If the calling coroutine is cancelled during the delay, this is never called.
    viewModel.onResultTimeout()
}
