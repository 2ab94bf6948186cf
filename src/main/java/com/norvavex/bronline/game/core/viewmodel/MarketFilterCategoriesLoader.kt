/*
 * Loads market filter categories from market-filter-categories.json into the same
 * CommonFilterCategoriesResponse shape used for craft filters, then stores them as
 * marketFilterCategories.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class MarketFilterCategoriesLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = MarketFilterCategoriesType().type
        // Gson is built lazily here on first access, and a value of any other type makes the cast
        // fail before the state is touched.
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "market-filter-categories.json",
            type = type
        ) as CommonFilterCategoriesResponse
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(marketFilterCategories = result)
        }
    }
}
