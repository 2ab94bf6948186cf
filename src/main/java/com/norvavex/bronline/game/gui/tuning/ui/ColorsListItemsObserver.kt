/*
 * Collects color item lists while the fragment is at least started and passes each list to the
 * adapter.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun TuningColorsListFragment.observeColorsListItems() {
    actionViewModel.colorItems.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
        colorsAdapter?.setItems(it)
        // Until colors count as loaded, each list reveals the colors view and redraws all rows;
        // this flag is not changed here.
        if (!hasLoadedColors) {
            showColorsList()
            colorsAdapter?.notifyDataSetChanged()
        }
    }
}
