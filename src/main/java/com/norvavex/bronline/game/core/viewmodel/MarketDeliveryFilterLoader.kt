/*
 * Reads market delivery filters from market-delivery-filter.json using the
 * MarketDeliveryFilterType token and places them in marketDeliveryFilters of
 * configurationsJsonStateFlow.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.MarketDeliveryFiltersResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class MarketDeliveryFilterLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = MarketDeliveryFilterType().type
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "market-delivery-filter.json",
            type = type
        ) as MarketDeliveryFiltersResponse
        // copy replaces only marketDeliveryFilters, and update retries it atomically if the state
        // changed concurrently.
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(marketDeliveryFilters = result)
        }
    }
}
