/*
 * Parses fractionMenuStore.json into a FractionsShopList via getListFromArchive and sets it as
 * fractionMenuStore in the shared configuration state.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.fractions.data.FractionsShopList
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class FractionMenuStoreLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = FractionMenuStoreType().type
        // The cast throws on any other result type, and because update runs afterwards,
        // configurationsJsonStateFlow is then left untouched.
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "fractionMenuStore.json",
            type = type
        ) as FractionsShopList
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(fractionMenuStore = result)
        }
    }
}
