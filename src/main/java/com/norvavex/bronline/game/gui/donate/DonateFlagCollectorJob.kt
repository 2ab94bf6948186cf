/*
 * Collects the view model's open flag only while the lifecycle is at least STARTED. Each false
 * value calls the listener's onClosed; true values do nothing here.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

class DonateFlagCollectorJob(private val guiDonate: GUIDonate)  {
    suspend fun run(){
        val flow = guiDonate.donateViewModel().isOpen()
.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED)
        flow.collect(DonateFlagEmitter(guiDonate))
    }

    class DonateFlagEmitter(private val guiDonate: GUIDonate) : FlowCollector<Boolean>{
        override suspend fun emit(value: Boolean) {
            // If donateListener returns null, the close event is dropped.
            if (!value){guiDonate.donateListener()?.onClosed()}

        }

    }
}
