package com.norvavex.bronline.game.gui.craft

import craftfilter.FilterCheckBox

/**
 * Represents a named equivalent to the [CraftViewModel.checkFilter] coroutine subtask.
 *
 * @see [CheckFilterCoroutine]
 * */
class CheckFilterSaveTask(
    private val this_: CraftViewModel,
    private val filterCheckBox: FilterCheckBox,
    private val newParameter: Int,
) {
    suspend fun invokeSuspend(): Unit {
        val preference = this_.craftSkipInfoPreference
        val filterName = filterCheckBox.filterName
        // newParameter is stored under filterName; CheckFilterCoroutine passes 1 for checked and 0
        // for unchecked.
        preference.saveFilterState(newParameter, filterName)
        return Unit
    }
}
