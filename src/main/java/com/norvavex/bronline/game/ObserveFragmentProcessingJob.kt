/*
 * Bridges GuiManager's stream of fragment events to its handler: run collects fragmentEvents and
 * passes each (id, optional Bundle) pair, in order, to processFragmentEvent.
 */
package com.norvavex.bronline.game

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector

class ObserveFragmentProcessingJob(private val guiManager: GuiManager) {

    /**
     * Continuously collects fragment events from [GuiManager.fragmentEvents]
     * and forwards them to [GuiManager.processFragmentEvent].
     */
    suspend fun run() {
        val collector = object : FlowCollector<Pair<Int, Bundle?>> {
            override suspend fun emit(value: Pair<Int, Bundle?>) {
                guiManager.processFragmentEvent(value)
            }
        }
        // collect suspends until the flow completes or the coroutine is cancelled, and each event
        // is fully handled before the next one is taken.
        guiManager.fragmentEvents.collect(collector)
    }
}
