/*
 * Forwards each panel state from the donate view model to the listener's updatePanel while the
 * lifecycle is at least STARTED. If donateListener returns null, the state is dropped.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import uistate.DonatePanelState

class DonatePanelCollectorJob(private val guiDonate: GUIDonate) {
    suspend fun run(){
        val flow = guiDonate.donateViewModel().panelState()
.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED)
        flow.collect(DonatePanelEmitter(guiDonate))
    }

    class DonatePanelEmitter(private val guiDonate: GUIDonate) : FlowCollector<DonatePanelState>{
        override suspend fun emit(value: DonatePanelState) {
            guiDonate.donateListener()?.updatePanel(value)

        }

    }
}
