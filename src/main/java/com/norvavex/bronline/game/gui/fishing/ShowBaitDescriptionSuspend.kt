/*
 * Sets isShowBaitDescription in progressState to the given flag with an atomic update, leaving all
 * other fields unchanged.
 */
package com.norvavex.bronline.game.gui.fishing

import kotlinx.coroutines.flow.update

/**
 * [FishingViewModel.isShowBaitDescription]
 */
class ShowBaitDescriptionSuspend(
    private val viewModel: FishingViewModel,
    private val isShowing: Boolean,
) {

    suspend fun invokeSuspend() {
        viewModel.progressState.update {
            it.copy(isShowBaitDescription = isShowing)
        }
    }
}
