/*
 * Sets the fishing controller to stage 0; the progress loop launches it through launchInScope when
 * the window narrows.
 */
package com.norvavex.bronline.game.gui.fishing

/**
 * Дочерняя корутина вызванная в [StartWindowWithProgressSuspend.invokeSuspend]
 * */
class StartWindowWithProgressChildSuspend(
    private val viewModel: FishingViewModel
) {
    fun invokeSuspend() {
        viewModel.fishingController.setStage(0)
    }
}
