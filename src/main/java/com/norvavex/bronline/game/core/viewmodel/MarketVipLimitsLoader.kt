/*
 * Parses market-vip-limits.json into a MarketplaceLimitsResponse through getListFromArchive and
 * writes it as marketVipLimits into the view model's configuration state.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.marketplace.MarketplaceLimitsResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class MarketVipLimitsLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = MarketVipLimitsType().type
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "market-vip-limits.json",
            type = type
        ) as MarketplaceLimitsResponse
        // Only marketVipLimits changes, and update may apply the copy more than once under
        // concurrent writes.
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(marketVipLimits = result)
        }
    }
}
