/*
 * Reports the tab click through actionWithJSON, then calls applySort with the same tab value.
 */
package com.norvavex.bronline.game.gui.marketplace

internal class TabSelectCoroutine(
    private val viewModel: MarketplaceViewModel,
    private val tabValue: Int,
) {
    fun run() {
        viewModel.actionWithJSON.sendClickToTab(tabValue)
        viewModel.applySort(tabValue)
    }
}
