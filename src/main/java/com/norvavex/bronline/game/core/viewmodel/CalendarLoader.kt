package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.calendar.CalendarResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Calendar JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class CalendarLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class CalendarResponseType : TypeToken<CalendarResponse>()

    /**
     * Replaces only the calendar field; other fields keep whatever the state holds when the swap
     * succeeds.
     */
    suspend fun load() {
        val type = CalendarResponseType().type
        val cal = viewModel.getListFromArchive<CalendarResponse>(gsonDelegate.value, "calendar.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // No delay between retries; each failure means another writer changed the state first.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(calendar = cal))) break
        }
    }
}
