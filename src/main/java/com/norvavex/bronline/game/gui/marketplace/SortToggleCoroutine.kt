/*
 * Flips the current sort to its partner, either NEW and OLD or DESCENDING and ASCENDING. It passes
 * the new value to actionWithJSON and resets paging to page 1.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update
import model.SortFilter

internal class SortToggleCoroutine(
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        val uiState = viewModel.mutableState.value
        val currentState = uiState.currentSortFilter

        // The when is exhaustive, so any new SortFilter constant fails to compile until it is
        // given a partner here.
        val nextState = when (currentState) {
            SortFilter.NEW -> SortFilter.OLD
            SortFilter.OLD -> SortFilter.NEW
            SortFilter.DESCENDING -> SortFilter.ASCENDING
            SortFilter.ASCENDING -> SortFilter.DESCENDING
        }


        viewModel.actionWithJSON.sendSortType(nextState.value) // Отправляем свойство enum
        
        viewModel.mutableState.update {
            it.copy(currentPage = 1, currentSortFilter = nextState)
        }
    }
}
