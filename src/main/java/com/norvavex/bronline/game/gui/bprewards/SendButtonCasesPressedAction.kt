/*
 * Handles the press by calling sendClose on the view model's actions.
 */
package com.norvavex.bronline.game.gui.bprewards

class SendButtonCasesPressedAction(
    private val viewModel: BpRewardsViewModel
) {
    suspend operator fun invoke() {
        viewModel.actions.sendClose()
    }
}
