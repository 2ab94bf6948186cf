/*
 * Reads craft filter categories through the view model's getListFromArchive, typed by
 * CraftFilterCategoriesType, and writes them into craftFilterCategories of the shared
 * configuration state.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CommonFilterCategoriesResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class CraftFilterCategoriesLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = CraftFilterCategoriesType().type
        // The cast throws if the parsed value is not a CommonFilterCategoriesResponse, so the
        // state below is then left unchanged.
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "craft-filter-categories.json",
            type = type
        ) as CommonFilterCategoriesResponse
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(craftFilterCategories = result)
        }
    }
}
