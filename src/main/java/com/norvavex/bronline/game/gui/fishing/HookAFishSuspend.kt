/*
 * Handles a hook action on the fishing view model: when offsetState is true it resets the hook and
 * the fishing controller, otherwise it sets controller stage 0 and marks the bite as active in
 * progressState.
 */
package com.norvavex.bronline.game.gui.fishing

import kotlinx.coroutines.flow.update

/**
 * Логика [FishingViewModel.hookAFish].
 */
class HookAFishSuspend(
    private val offsetState: Boolean,
    private val viewModel: FishingViewModel,
) {

    suspend fun invokeSuspend() {
        if(offsetState) {
            viewModel.resetHook()
            viewModel.fishingController.reset()
        } else {
            viewModel.fishingController.setStage(0)
            viewModel.progressState.update {
                it.copy(isBiteActive = true)
            }
        }
    }
}
