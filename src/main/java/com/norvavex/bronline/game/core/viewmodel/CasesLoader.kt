package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.cases.CasesResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Cases JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class CasesLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class CasesResponseType : TypeToken<CasesResponse>()

    suspend fun load() {
        val type = CasesResponseType().type
        val cases = viewModel.getListFromArchive<CasesResponse>(gsonDelegate.value, "cases.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // Example: if CalendarLoader commits between reading current and this swap, the swap
            // fails; the next pass copies the new state, so calendar and cases both survive.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(cases = cases))) break
        }
    }
}
