/*
 * Reads craft item categories with the CraftCategoriesResponseType token via getListFromArchive
 * and stores them as craftCategories in the view model's configuration state.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CraftCategoriesResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class CraftItemCategoriesLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = CraftCategoriesResponseType().type
        // gson.value initializes the Lazy Gson only on first access, and a result that is not a
        // CraftCategoriesResponse makes the cast throw.
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "craft-item-categories.json",
            type = type
        ) as CraftCategoriesResponse
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(craftCategories = result)
        }
    }
}
