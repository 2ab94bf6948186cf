/*
 * Forwards each value of the view model's selectionEvents flow to GUIDonate's selectionHandler,
 * collecting only while the screen is at least STARTED.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import selection.SelectionState

private class DonateSelectionCollector(private val guiDonate: GUIDonate) {
    suspend fun collect() {
        SelectionEmitter(guiDonate).let { collector -> guiDonate.viewModel.selectionEvents.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED).collect(collector) }
    }

    private class SelectionEmitter(private val guiDonate: GUIDonate) : FlowCollector<SelectionState> {
        override suspend fun emit(selectionState: SelectionState) {
            // With no handler set, the event is dropped rather than held, and collection carries
            // on.
            guiDonate.selectionHandler?.onSelectionChanged(selectionState)
        }
    }
}
