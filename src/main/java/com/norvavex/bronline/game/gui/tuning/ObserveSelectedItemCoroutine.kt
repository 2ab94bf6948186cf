/*
 * Passes selected-item indices from the state view model's flow to the GUI's selectItem,
 * collecting only while the lifecycle is at least STARTED.
 */
package com.norvavex.bronline.game.gui.tuning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedItemCoroutine(
    private val tuningGui: GUITuning
) {

    suspend fun run() {
        tuningGui.getStateViewModel().getSelectedItemFlow().flowWithLifecycle(
            tuningGui.lifecycle,
            Lifecycle.State.STARTED
        ).collect(
            ObserveSelectedItemCollector(
                tuningGui = tuningGui
            )
        )
    }

    class ObserveSelectedItemCollector(
        private val tuningGui: GUITuning
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // Only -1 is skipped; every other value, including other negatives, reaches
            // selectItem.
            if(value != -1) tuningGui.selectItem(value)
        }
    }
}
