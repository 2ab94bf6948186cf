package com.norvavex.bronline.game.gui.craft

import kotlinx.coroutines.flow.update

/**
 * Sends the close request of the craft screen to the game and updates the state of [CraftViewModel].
 */
class CraftLoader(
    private val viewModel: CraftViewModel
) {

    /**
     * Sends the request through the dialog actions sender, then updates the state.
     */
    suspend operator fun invoke() {
        // The categories request is sent first; isSocketSuccessLoading is cleared only after that
        // call returns.
        viewModel.dialogActions.sendCategories()
        viewModel.mutableUiState.update { state ->
            state.copy(
                isSocketSuccessLoading = false
            )
        }
    }
}
