package com.norvavex.bronline.game.gui.marketplace

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import com.norvavex.bronline.game.gui.inventory.data.InvItems
import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsResponse
import com.norvavex.bronline.R
import ed.FilterCheckBox
import ed.FilterItem
import kotlinx.coroutines.flow.update
import model.MarketplaceLimits

/**
 * Hands the configuration the marketplace needs to its view model: the inventory items (the
 * products' pictures) and the limits of the player's VIP level ([MarketplaceUiState.typeVip],
 * the first when there is none for it), and the filters of market-filter-categories.json, one group
 * (chosen) titled like the filter button. The award types and craft categories are not read.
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
                filterList = listOf(FilterItem(
                    name = viewModel.stringResources.getString(R.string.common_filter),
                    checkBoxes = marketplaceFilters.listOfCraftCategoriesFilters.map { filter -> FilterCheckBox(filter.filterId, filter.filterName) },
                )),
            )
        }
    }
}
