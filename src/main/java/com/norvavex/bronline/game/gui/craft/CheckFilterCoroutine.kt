/*
 * Toggles one filter checkbox, then saves its new state and re-sorts the craft elements in
 * parallel. Only after both jobs finish does it write the filter-button flag and the sorted list
 * into the UI state. The toggle must come first because both the saved 1/0 value and the enabled
 * flag read the new checked state.
 */
package com.norvavex.bronline.game.gui.craft

import ed.FilterCheckBox
import craftmodel.CraftElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

/**
 * Represents a suspend function converted from the [CraftViewModel.checkFilter] coroutine block.
 *
 * @see [CraftViewModel.checkFilter]
 * */
class CheckFilterCoroutine(
    private val filterCheckBox: FilterCheckBox,
    private val this_: CraftViewModel,
) {

    suspend fun invokeSuspend(scope: CoroutineScope): Unit {
        filterCheckBox.isChecked = !filterCheckBox.isChecked
        val newParameter = if (filterCheckBox.isChecked) 1 else 0
        // The filter button stays enabled while this or any other checkbox is checked
        val isAnyFilterOn = filterCheckBox.isChecked ||
                this_.uiState.value.categoryFilterMenuItems.any { category ->
                    category.checkBoxes.any { it.isChecked }
                }

        fun saveCheckFilterToPreferences() {
            this_.craftSkipInfoPreference.saveFilterState(newParameter, filterCheckBox.name)
        }

        var sortedList = emptyList<CraftElement>()

        // awaitAll suspends until both jobs finish and rethrows if either fails, so a failure
        // leaves the UI state untouched. sortedList, written by job2, is read only after that
        // point.
        val job1 = scope.async { saveCheckFilterToPreferences() }

        val job2 = scope.async {
            sortedList = this_.sortCraftElements()
        }
        listOf(job1, job2).awaitAll()

        this_.mutableUiState.update { state ->
            state.copy(
                isFilterButtonEnabled = isAnyFilterOn,
                displayedElements = sortedList
            )
        }
        return Unit
    }
}
