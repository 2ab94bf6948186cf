package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes balance changes and forwards every emission to [GUIDonate.updateBalance].
 */
internal object BalanceFlowCollector {

    /**
     * Starts observing [GUIDonate.balanceViewModel.balance] while the lifecycle is STARTED.
     */
    suspend fun collect(guiDonate: GUIDonate) {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so this call
        // suspends until the caller's scope is cancelled.
        guiDonate.balanceViewModel.balance.flowWithLifecycle(
            guiDonate.lifecycle,
            Lifecycle.State.STARTED
        ).collect(BalanceEmitter(guiDonate))
    }

    /**
     * Forwards each balance value unchanged, including repeats the flow lets through.
     */
    private class BalanceEmitter(private val guiDonate: GUIDonate) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            guiDonate.updateBalance(value)
        }
    }
}
