/*
 * Collects the view model's done flag only while the lifecycle is at least STARTED, and restarts
 * collection when it returns there. Each true value calls the listener's onDone; false values do
 * nothing.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class DonateDoneCollectorJob(private val guiDonate: GUIDonate)  {
    suspend fun run(){
        val flow = guiDonate.donateViewModel().isDone()
.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED)
        flow.collect(DonateDoneEmitter(guiDonate))
    }

    class DonateDoneEmitter(private val guiDonate: GUIDonate) : FlowCollector<Boolean>{
        override suspend fun emit(value: Boolean) {
            if (value){guiDonate.donateListener()?.onDone()}

        }

    }
}
