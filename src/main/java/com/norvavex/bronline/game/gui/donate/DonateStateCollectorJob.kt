/*
 * Collects donate states while the lifecycle is at least STARTED and applies each one in two
 * steps: first the mode taken from the state, then the full state.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import uistate.DonateState

class DonateStateCollectorJob(private val guiDonate: GUIDonate) {
    suspend fun run(){
        val flow = guiDonate.donateViewModel().donateState()
.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED)
        flow.collect(DonateStateEmitter(guiDonate))
    }

    class DonateStateEmitter(private val guiDonate: GUIDonate) : FlowCollector<DonateState>{
        override suspend fun emit(value: DonateState) {
            guiDonate.applyMode(value.mode())
            guiDonate.applyState(value)
        }

    }
}
