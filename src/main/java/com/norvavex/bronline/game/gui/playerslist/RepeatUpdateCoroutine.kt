/*
 * Refreshes the players-list view model on a fixed timer while the fragment is at least STARTED;
 * run suspends until the fragment's lifecycle is destroyed.
 */
package com.norvavex.bronline.game.gui.playerslist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RepeatUpdateCoroutine(private val fragment: GUIPlayersList) {
    // repeatOnLifecycle(STARTED): tick every 5s while shown.
    suspend fun run() {
        this.fragment.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = {
                while (this.isActive) {
                    // The wait comes before the refresh, so after each restart the first refresh
                    // comes five seconds later, not at once.
                    delay(5000L)
                    this@RepeatUpdateCoroutine.fragment.viewModel.refresh()
                }
            }
        )
    }
}
