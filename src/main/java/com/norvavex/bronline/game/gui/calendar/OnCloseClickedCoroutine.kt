/*
 * Handles the close click by switching the navigator to page 2 and re-emitting a copy of the UI
 * state.
 */
package com.norvavex.bronline.game.gui.calendar

import kotlinx.coroutines.flow.update

@Suppress("unused")
class OnCloseClickedCoroutine(
    private val viewModel: CalendarViewModel,
) {
    suspend operator fun invoke() {
        viewModel.navigator.setPage(2)
        viewModel.uiState.update { it.copy() }
    }
}
