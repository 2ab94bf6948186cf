/*
 * Shows or hides the donate overlay from the view model's overlayVisible flow, collected only
 * while GUIDonate is at least STARTED.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

internal class DonateFlagCollector(private val guiDonate: GUIDonate) {
    suspend fun collect() {
        FlagEmitter(guiDonate).let { collector -> guiDonate.viewModel.overlayVisible.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED).collect(collector) }
    }

    private class FlagEmitter(private val guiDonate: GUIDonate) : FlowCollector<Boolean> {
        override suspend fun emit(flag: Boolean) {
            // A repeated value is passed on again, so showOverlay and hideOverlay should tolerate
            // being called twice in a row.
            if (flag) {
                guiDonate.showOverlay()
            } else {
                guiDonate.hideOverlay()
            }
        }
    }
}
