/*
 * Collects selected color ids while the fragment is at least started and hands each set to the
 * adapter.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun TuningColorsListFragment.observeColorsListIds() {
    actionViewModel.colorIds.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
        colorsAdapter?.setSelectedIds(it)
        // Every new selection hides the price block again.
        setPriceBlockVisibility(View.INVISIBLE)
    }
}
