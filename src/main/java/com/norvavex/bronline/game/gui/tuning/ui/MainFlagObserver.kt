/*
 * Collects the flag while the fragment is at least started and sets loading to the opposite of
 * each value.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun TuningMainFragment.observeMainFlag() {
    flagViewModel.flag.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
        // A true flag clears loading, and a false flag turns it on.
        if (it) {
            setLoading(false)
        } else {
            setLoading(true)
        }
    }
}
