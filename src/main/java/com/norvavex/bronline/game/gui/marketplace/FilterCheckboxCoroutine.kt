/*
 * Toggles one filter checkbox and writes the result into the marketplace state, adding or removing
 * the checkbox id among the chosen filter ids.
 */
package com.norvavex.bronline.game.gui.marketplace

import ed.FilterCheckBox
import kotlinx.coroutines.flow.update

internal class FilterCheckboxCoroutine(
    private val checkBox: FilterCheckBox,
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        checkBox.isChecked = !checkBox.isChecked
        val oldMutable = viewModel.uiState.value.listOfChosenFilterIds

        val newSet = if (checkBox.isChecked) oldMutable + checkBox.id else oldMutable - checkBox.id

        // True exactly when some filter stays chosen, since a checked box has just put its own id
        // into newSet.
        val moveInventory = newSet.isNotEmpty() || checkBox.isChecked

        viewModel.mutableState.update {
            it.copy(
                listOfChosenFilterIds = newSet,
                isWithIndicationFilter = moveInventory
            )
        }
    }
}
