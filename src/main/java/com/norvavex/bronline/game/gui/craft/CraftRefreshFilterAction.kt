package com.norvavex.bronline.game.gui.craft

import ed.FilterItem
import kotlinx.coroutines.flow.update

class CraftRefreshFilterAction(
    private val viewModel: CraftViewModel,
) {
    /**
     * Unchecks every filter checkbox and reports each checkbox that was checked to the game.
     * Then stores the reset filters in the state together with the elements of the selected category.
     */
    suspend operator fun invoke() {
        val updatedCategories = viewModel.uiState.value
            .categoryFilterMenuItems
            .map { filterItem ->
                val updatedCheckboxes = filterItem
                    .checkBoxes
                    .map { checkbox ->
                        if (checkbox.isChecked) {
                            // Only checkboxes that were checked are reported with action 0, so a
                            // filter that is already clear sends nothing to the game.
                            viewModel
                                .dialogActions
                                .sendItemIdPair(0, checkbox.id)
                        }
                        checkbox.copy(isChecked = false)
                    }
                // The category id and name are kept; only the checkbox list is replaced.
                FilterItem(
                    id = filterItem.id,
                    name = filterItem.name,
                    checkBoxes = updatedCheckboxes
                )
            }

        // If the selected category has no entry in elementsByCategory, the shown list becomes
        // empty.
        viewModel.mutableUiState.update { state ->
            val updatedItemElements = viewModel.uiState.value
                .elementsByCategory[viewModel.uiState.value.selectedCategory.categoryId] ?: emptyList()

            state.copy(
                displayedElements = updatedItemElements,
                categoryFilterMenuItems = updatedCategories, isFilterButtonEnabled = false
            )
        }
    }
}
