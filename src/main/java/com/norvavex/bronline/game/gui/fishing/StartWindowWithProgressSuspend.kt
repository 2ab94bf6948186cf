/*
 * Polls progressState about every 100 ms while the view model reports that fishing is active. Each
 * pass measures the window width as progressMax minus progressMin. Below 40 it marks a bite and
 * resets the controller stage. When progress reaches 100 it finishes fishing and switches to kind
 * 3.
 */
package com.norvavex.bronline.game.gui.fishing

import com.norvavex.bronline.game.core.extension.launchInScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Корутина [FishingViewModel.startWindowWithProgress] с циклом и дочерним [launchInScope].
 */
class StartWindowWithProgressSuspend(
    private val viewModel: FishingViewModel,
) {

    suspend fun invokeSuspend() {
        if(!viewModel.isFishing()) return

        // 100 ms
        delay(100)

        // Цикл запускается только если isFishing == true
        while (true) {
            val progressState = viewModel.progressState.value
            // For example, max 70 and min 40 give a width of 30, which counts as a bite, and a
            // width of 30 also becomes the new progressSpeed.
            val progressFrom = progressState.progressMax - progressState.progressMin

            val progressBoolean = progressFrom < 40f
            if(progressBoolean) {
                viewModel.launchInScope {
                    StartWindowWithProgressChildSuspend(viewModel).invokeSuspend()
                }

                viewModel.updateFishingState()
            }

            // A negative or zero width, such as min 60 and max 50, clamps the speed to 0.
            val newSpeed = if (progressFrom <= 0f) 0f else progressFrom
            // Progress is read back from the state, so it is written back unchanged rather than
            // advanced here.
            val newValue = viewModel.progressState.value.progress

            if (newValue >= 100) {
                viewModel.finishFishing()
                viewModel.fishingController.setStage(1)
                viewModel.updateFishingState()

                viewModel.progressState.update {
                    it.copy(
                        kind = 3,
                        progress = newValue,
                        isTackleVisible = true,
                        isHookVisible = true
                    )
                }
            } else {
                viewModel.progressState.update {
                    it.copy(
                        progressSpeed = newSpeed,
                        progress = newValue,
                        isBiteActive = progressBoolean
                    )
                }
            }

            // The exit check comes after the state write, so the last pass still updates the
            // state.
            if(!viewModel.isFishing()) break

            // 100 ms
            delay(100)
        }
    }
}
