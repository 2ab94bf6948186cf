/*
 * Loads fraction menu documents from fractionMenuDocuments.json through getListFromArchive and
 * publishes them as fractionMenuDocuments in configurationsJsonStateFlow.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.fractions.data.FractionsDocumentsObjList
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class FractionMenuDocumentsLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = FractionMenuDocumentsType().type
        val result = viewModel.getListFromArchive(
            gson = gson.value,
            fileName = "fractionMenuDocuments.json",
            type = type
        ) as FractionsDocumentsObjList
        // update reruns this lambda if another writer changed the state in the meantime, so copy
        // must stay free of side effects; only fractionMenuDocuments is replaced.
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(fractionMenuDocuments = result)
        }
    }
}
