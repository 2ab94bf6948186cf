/*
 * Reads cars-and-accessories.json via getListFromArchive with a SmiList token, casts the result
 * and stores it as carsAndAccessories in configurationsJsonStateFlow.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.smieditor.data.SmiList
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

internal suspend fun JNIActivityViewModel.SmiListTask(
    gson: Lazy<Gson>
) {
    val smiTypeToken =
        SmiListTypeToken().type
    val archiveResult = getListFromArchive<Any?>(
        gson = gson.value,
        fileName = "cars-and-accessories.json",
        type = smiTypeToken
    )
    // A result that is not a SmiList throws ClassCastException here.
    archiveResult as SmiList

    configurationsJsonStateFlow.update {
        it.copy(carsAndAccessories = archiveResult)
    }
}
