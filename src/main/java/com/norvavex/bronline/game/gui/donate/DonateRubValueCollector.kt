/*
 * Shows the rouble balance in the donate header by collecting the view model's rubBalance flow
 * only while GUIDonate is at least STARTED; the nested emitter writes each value, passed through
 * formatMoney, into donateHeaderValueRub.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.game.core.extension.formatMoney as toFormattedString
import kotlinx.coroutines.flow.FlowCollector

internal class DonateRubValueCollector(private val guiDonate: GUIDonate) {
    /**
     * Suspends for as long as the calling coroutine runs, pausing upstream collection whenever the
     * lifecycle falls below STARTED.
     */
    suspend fun collect() {
        RubValueEmitter(guiDonate).let { collector -> guiDonate.viewModel.rubBalance.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED).collect(collector) }
    }

    private class RubValueEmitter(private val guiDonate: GUIDonate) : FlowCollector<Int> {
        override suspend fun emit(intRub: Int) {
            guiDonate.binding.donateHeaderValueRub.text = intRub.toFormattedString()
        }
    }
}
