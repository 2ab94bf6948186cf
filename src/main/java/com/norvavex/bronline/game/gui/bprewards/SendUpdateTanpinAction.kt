/*
 * Handles the action by calling sendSkipLevel on the view model's actions.
 */
package com.norvavex.bronline.game.gui.bprewards

class SendUpdateTanpinAction(
    private val viewModel: BpRewardsViewModel
) {
    suspend operator fun invoke() {
        viewModel.actions.sendSkipLevel()
    }
}
