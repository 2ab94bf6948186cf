/*
 * Handles the plus button by calling sendClickToPlusButton on actionWithJSON, then switching the
 * state to the inventory tab. It also clears products, puts an empty offer in the bottom sheet and
 * resets paging to page 1.
 */
package com.norvavex.bronline.game.gui.marketplace

import app.res.DrawableRes
import app.res.StringRes
import kotlinx.coroutines.flow.update
import model.MarketplaceOffer
import model.MarketplaceTab

internal class PlusButtonCoroutine2(
    private val viewModel: MarketplaceViewModel,
) {
    fun run() {
        viewModel.actionWithJSON.sendClickToPlusButton()

        val currentState = viewModel.mutableState.value
        // Every listed tab loses its selection, because selectedTab is set to a newly built
        // inventory tab rather than to an entry of this list.
        val tabs = currentState.tabs.map { it.copy(isSelected = false) }

        // 6 — вкладка инвентаря
        val inventoryTab = MarketplaceTab(
            currentState.inventoryCount,
            id = 6,
            name = viewModel.stringResources.getString(StringRes.marketplace_inventory_tab),
            drawableIcon = DrawableRes.ic_boxes,
            iconDisable = DrawableRes.ic_boxes,
        )

        val clearOffer = MarketplaceOffer(order = 6)

        viewModel.mutableState.update {
            it.copy(
                bottomSheetInfo = clearOffer,
                products = emptyList(),
                tabs = tabs,
                selectedTab = inventoryTab,
                currentPage = 1
            )
        }
    }
}
