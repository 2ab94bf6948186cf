/*
 * Shows the BC balance in the donate header by collecting the view model's bcBalance flow only
 * while GUIDonate is at least STARTED; the nested emitter writes each value, passed through
 * formatMoney, into donateHeaderValueBc.
 */
package com.norvavex.bronline.game.gui.donate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.game.core.extension.formatMoney as toFormattedString
import kotlinx.coroutines.flow.FlowCollector

internal class DonateBcValueCollector(private val guiDonate: GUIDonate) {
    /**
     * Suspends for as long as the calling coroutine runs, pausing upstream collection whenever the
     * lifecycle falls below STARTED.
     */
    suspend fun collect() {
        BcValueEmitter(guiDonate).let { collector -> guiDonate.viewModel.bcBalance.flowWithLifecycle(guiDonate.lifecycle, Lifecycle.State.STARTED).collect(collector) }
    }

    private class BcValueEmitter(private val guiDonate: GUIDonate) : FlowCollector<Int> {
        override suspend fun emit(intBC: Int) {
            guiDonate.binding.donateHeaderValueBc.text = intBC.toFormattedString()
        }
    }
}
