/*
 * Collects the view model's seekbar value lists into ColorsListSeekbarEmitter, but only while the
 * fragment is at least STARTED.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun TuningColorsListFragment.collectColorsListSeekbar() {
    viewModel.seekbarValues
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect(ColorsListSeekbarEmitter(this))
}
