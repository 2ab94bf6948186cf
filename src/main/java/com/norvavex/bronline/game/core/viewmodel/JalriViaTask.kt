package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.update

/**
 * Gson's Type for event.json lives here because an anonymous TypeToken subclass keeps
 * JalriViaResponse at runtime.
 */
internal suspend fun JNIActivityViewModel.JalriViaTask(
    gson: Lazy<Gson>
) {
    val eventInfoTypeToken =
        object : TypeToken<JalriViaResponse>() {}.type
    val archiveResult = getListFromArchive<Any?>(
        gson = gson.value,
        fileName = "event.json",
        type = eventInfoTypeToken
    )
    // Smart-casts for the copy below. A null or differently typed result throws here, before any
    // state changes.
    archiveResult as JalriViaResponse

    configurationsJsonStateFlow.update {
        it.copy(eventInfo = archiveResult)
    }
}
