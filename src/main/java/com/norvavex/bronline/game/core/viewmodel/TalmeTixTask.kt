package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.talmetix.TalmeTixItems
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

internal suspend fun JNIActivityViewModel.TalmeTixTask(
    gson: Lazy<Gson>
) {
    val talmeTixTypeToken =
        TalmeTixTypeToken().type
    val archiveResult = getListFromArchive<Any?>(
        gson = gson.value,
        fileName = "black-pass.json",
        type = talmeTixTypeToken
    )
    archiveResult as TalmeTixItems

    // update may rerun its lambda under contention, so copy replaces only talmeTixInfo and keeps
    // other fields.
    configurationsJsonStateFlow.update {
        it.copy(talmeTixInfo = archiveResult)
    }
}
