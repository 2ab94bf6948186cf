/*
 * Calls sendClaimNext on the view model's actions, then sets isScreenOpen to false in the view
 * model state.
 */
package com.norvavex.bronline.game.gui.bprewards

import kotlinx.coroutines.flow.update

class SendCloseScreenAction(
    private val viewModel: BpRewardsViewModel
) {
    suspend operator fun invoke() {
        viewModel.actions.sendClaimNext()
        viewModel.state.update { currentState ->
            currentState.copy(isScreenOpen = false)
        }
    }
}
