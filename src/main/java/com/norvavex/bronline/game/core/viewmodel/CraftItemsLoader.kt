package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.craft.model.response.CraftItemsJsonResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Craft Items JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class CraftItemsLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class CraftItemsResponseType : TypeToken<CraftItemsJsonResponse>()

    suspend fun load() {
        val type = CraftItemsResponseType().type
        /**
         * Parsed before the loop, so losing a race costs another copy, not another parse.
         */
        val value = viewModel.getListFromArchive<CraftItemsJsonResponse>(gsonDelegate.value, "craft.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // Only craftItems changes; other fields come from the snapshot that won the swap.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(craftItems = value))) break
        }
    }
}
