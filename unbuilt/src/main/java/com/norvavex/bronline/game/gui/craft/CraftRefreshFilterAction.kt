package com.norvavex.bronline.game.gui.craft

import filters.FilterItem
import kotlinx.coroutines.flow.update

class CraftRefreshFilterAction(
    private val viewModel: CraftViewModel,
) {
    /**
     * Unchecks every filter checkbox and reports each checkbox that was checked to the game.
     * Then stores the reset filters in the state together with the elements of the selected category.
     */
    suspend operator fun invoke() {
        // The cast assumes the current state is always a CraftState; any other state type throws
        // ClassCastException.
        val updatedCategories = (viewModel.uiState.value as CraftState)
            .categoryFilterMenuItems
            .map { filterItem ->
                val updatedCheckboxes = filterItem
                    .data
                    .map { checkbox ->
                        if (checkbox.isChecked) {
                            // Only checkboxes that were checked are reported with action 0, so a
                            // filter that is already clear sends nothing to the game.
                            viewModel
                                .filterActionsSender
                                .sendAction(0, checkbox.id)
                        }
                        checkbox.copy(isChecked = false)
                    }
                // The category id and name are kept; only the checkbox list is replaced.
                FilterItem(
                    categoryId = filterItem.categoryId,
                    categoryFilterName = filterItem.categoryFilterName,
                    data = updatedCheckboxes
                )
            }

        // If the selected category has no entry in elementsByCategory, the shown list becomes
        // empty.
        viewModel.mutableUiState.update { state ->
            val updatedItemElements = (viewModel.uiState.value as CraftState)
                .elementsByCategory[(viewModel.uiState.value as CraftState).selectedCategory.id] ?: emptyList()

            state.copy(
                data = updatedItemElements,
                categoryFilterMenuItems = updatedCategories
            )
        }
    }
}
