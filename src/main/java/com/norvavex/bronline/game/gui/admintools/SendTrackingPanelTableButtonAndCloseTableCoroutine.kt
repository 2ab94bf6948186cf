package com.norvavex.bronline.game.gui.admintools

import kotlinx.coroutines.CoroutineScope

/**
 * A tracking panel table's button, started in [viewModel]'s scope (the admin kind of
 * `inventory/ActionFunction1`, which first stores the chosen index): the button goes to the engine
 * and the table closes.
 */
class SendTrackingPanelTableButtonAndCloseTableCoroutine(
    private val viewModel: AdminToolsViewModel,
    private val buttonId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendTrackingPanelTableButtonAndCloseTable(buttonId)
    }
}
