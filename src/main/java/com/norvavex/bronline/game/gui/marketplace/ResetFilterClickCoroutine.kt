/*
 * Resets marketplace filters by unchecking every checkbox in every filter group, clearing chosen
 * filter ids and turning off the filter indicator.
 */
package com.norvavex.bronline.game.gui.marketplace

import kotlinx.coroutines.flow.update

fun MarketplaceViewModel.onResetFilterButtonClick() {
    val clearedFilterList = uiState.value.filterList.map {
        it.copy(checkBoxes = it.checkBoxes.map { item -> item.copy(isChecked = false) })
    }

    mutableState.update { it.copy(
        filterList = clearedFilterList,
        listOfChosenFilterIds = emptySet(),
        isWithIndicationFilter = false
    )}
}
