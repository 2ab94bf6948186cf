/*
 * Drives ColorsListVisibilityEmitter from the visibility view model's loading flag, collecting
 * only while the fragment is at least STARTED.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun TuningColorsListFragment.collectColorsListVisibility() {
    visibilityViewModel.isLoading
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect(ColorsListVisibilityEmitter(this))
}
