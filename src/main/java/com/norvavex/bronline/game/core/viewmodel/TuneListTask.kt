/*
 * Reads tune-items.json via getListFromArchive as a TuneListObj and stores only its array field as
 * tuneList in configurationsJsonStateFlow.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.tuning.data.TuneListObj
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

internal suspend fun JNIActivityViewModel.TuneListTask(
    gson: Lazy<Gson>
) {
    val tuneTypeToken =
        TuneListTypeToken().type
    val response = getListFromArchive<Any?>(
        gson = gson.value,
        fileName = "tune-items.json",
        type = tuneTypeToken
    )
    response as TuneListObj

    configurationsJsonStateFlow.update {
        // Only the array is kept in the state; the wrapping TuneListObj is dropped.
        it.copy(tuneList = response.array)
    }
}
