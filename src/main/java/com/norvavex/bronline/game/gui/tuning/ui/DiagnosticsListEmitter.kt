/*
 * Loads each emitted diagnostics list into the owner's adapter, refreshing it when the owner flags
 * a refresh, and shrinks the menu block for short lists.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import kotlinx.coroutines.flow.FlowCollector

internal class DiagnosticsListEmitter(
    private val owner: UILayoutTuningDiagnostics,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Without an adapter the list is dropped, but the size check below still runs.
        owner.diagnosticsAdapter()?.let { adapter ->
            adapter.setItems(value)
            if (owner.needsRefresh()) {
                adapter.notifyDataSetChanged()
                owner.onAdapterRefreshed()
            }
        }
        // Short lists shrink the diagnostics menu block.
        if (value.size < 4) owner.binding().menuBlockDiagnostics.layoutParams = owner.collapsedLayoutParams()
    }
}
