/*
 * Holds the tuning screen's money, title and chosen menu entry as StateFlows, together with the
 * editor's per-position selections. Selections are written into a private map and reach collectors
 * only when notifySelectionChanged publishes a copy. Errors go to LocalNotification, and close
 * goes to the engine through ActionsWithJSON.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import androidx.lifecycle.ViewModel
import com.norvavex.bronline.game.common.LocalNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tuningjson.ActionsWithJSON

/** The tuning screen's state: the player's money, the car's title, the chosen menu entry; errors as notices. */
class TuningNotificationViewModel(
    private val actionsWithJson: ActionsWithJSON,
    private val localNotification: LocalNotification,
) : ViewModel() {
    private val money = MutableStateFlow(0)
    private val title = MutableStateFlow("")
    /**
     * Starts at -1, so collectors see no entry chosen until selectItem runs.
     */
    private val selectedItem = MutableStateFlow(-1)

    /** The editor's chosen entry of each position (-1: none), published by [notifySelectionChanged]. */
    private val selections = mutableMapOf<Int, Int>()
    /**
     * Gets a copy on each publish; a StateFlow skips values equal to its current one, so an
     * unchanged map is not emitted again.
     */
    private val selectionsFlow = MutableStateFlow<Map<Int, Int>>(emptyMap())

    fun getSelectionsFlow(): StateFlow<Map<Int, Int>> = selectionsFlow

    /**
     * Only writes the map, so several positions can be set before one notifySelectionChanged call.
     */
    fun setSelection(position: Int, value: Int) {
        selections[position] = value
    }

    fun notifySelectionChanged() {
        selectionsFlow.value = selections.toMap()
    }

    fun getMoneyFlow(): StateFlow<Int> = money

    fun getTitleFlow(): StateFlow<String> = title

    fun getSelectedItemFlow(): StateFlow<Int> = selectedItem

    fun setMoney(value: Int) {
        money.value = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    fun selectItem(index: Int) {
        selectedItem.value = index
    }

    fun showError(message: String) = localNotification.show(message)

    fun close() = actionsWithJson.close()
}
