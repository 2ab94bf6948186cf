/*
 * Only calls sendClickToDonat on actionWithJSON and changes no UI state.
 */
package com.norvavex.bronline.game.gui.marketplace

internal class ToDonatTabCoroutine(
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        viewModel.actionWithJSON.sendClickToDonat()
    }
}
