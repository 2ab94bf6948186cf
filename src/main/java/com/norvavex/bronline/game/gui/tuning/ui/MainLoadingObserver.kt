/*
 * Collects the loading state while the fragment is at least started and passes each value straight
 * to setLoading.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun TuningMainFragment.observeMainLoading() {
    mainViewModel.isLoading.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
        setLoading(it)
    }
}
