/*
 * Loads fraction tasks from fractionTask.json and stores them as fractionTask in the view model's
 * configuration state.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.fractions.data.FractionQuestsObj
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class FractionTaskLoader(
    private val viewModel: JNIActivityViewModel,
    private val gson: Lazy<Gson>
) {

    suspend fun load() {
        val type = FractionTaskType().type
        // The explicit type argument Any? makes this call return Any?, which the let block casts,
        // so a null or mismatched result throws there.
        val result = viewModel.getListFromArchive<Any?>(
            gson = gson.value,
            fileName = "fractionTask.json",
            type = type
        ).let {
            it as FractionQuestsObj
        }
        viewModel.configurationsJsonStateFlow.update { currentRawData ->
            currentRawData.copy(fractionTask = result)
        }
    }
}
