package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsResponse
import kotlinx.coroutines.flow.update
import model.MarketplaceLimits

/**
 * Hands the configuration the marketplace needs to its view model: the inventory items (the
 * products' pictures) and the limits of the player's VIP level ([MarketplaceUiState.typeVip],
 * the first when there is none for it). The filter and award categories carry no fields yet.
 */
class ApplyFiltersCoroutine(
    private val marketplaceFilters: CommonFilterCategoriesResponse,
    private val inventoryTypes: BpRewardsResponse,
    private val inventoryItems: List<InvItems>,
    private val viewModel: MarketplaceViewModel,
    private val marketplaceLimits: List<MarketplaceLimits>,
    private val craftCategories: CraftCategoriesResponse,
) {
    fun run() {
        viewModel.mutableState.update {
            it.copy(
                allInventoryItems = inventoryItems,
                marketplaceLimits = marketplaceLimits.getOrNull(it.typeVip) ?: marketplaceLimits.firstOrNull() ?: it.marketplaceLimits,
            )
        }
    }
}
