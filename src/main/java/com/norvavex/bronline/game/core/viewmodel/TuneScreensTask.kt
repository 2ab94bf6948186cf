/*
 * Reads tune-screens.json via getListFromArchive with a List<TuneGuiScreenObj> token and stores
 * the cast list as tuneScreens in configurationsJsonStateFlow.
 */
package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.tuning.data.TuneGuiScreenObj
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

internal suspend fun JNIActivityViewModel.TuneScreensTask(
    gson: Lazy<Gson>
) {
    val tuneScreensTypeToken =
        TuneScreensTypeToken().type
    val archiveResult = getListFromArchive<Any?>(
        gson = gson.value,
        fileName = "tune-screens.json",
        type = tuneScreensTypeToken
    )
    archiveResult as List<TuneGuiScreenObj>

    // update may rerun this lambda on contention; copy replaces only tuneScreens and keeps other
    // fields.
    configurationsJsonStateFlow.update {
        it.copy(tuneScreens = archiveResult)
    }
}
