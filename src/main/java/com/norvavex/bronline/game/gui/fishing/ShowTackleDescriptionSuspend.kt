/*
 * Sets isShowTackleDescription in progressState to the given flag with an atomic update that
 * copies and keeps every other field.
 */
package com.norvavex.bronline.game.gui.fishing

import kotlinx.coroutines.flow.update

/**
 * [FishingViewModel.isShowTackleDescription]
 */
class ShowTackleDescriptionSuspend(
    private val viewModel: FishingViewModel,
    private val isShowing: Boolean,
) {

    suspend fun invokeSuspend() {
        viewModel.progressState.update {
            it.copy(isShowTackleDescription = isShowing)
        }
    }
}
