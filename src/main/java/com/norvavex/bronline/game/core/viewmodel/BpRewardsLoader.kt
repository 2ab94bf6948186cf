package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.bprewards.BpRewardsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for BP Rewards JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class BpRewardsLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class BpRewardsResponseType : TypeToken<BpRewardsResponse>()

    suspend fun load() {
        val type = BpRewardsResponseType().type
        /**
         * Reads awards.json, whose name differs from the bpRewards field it fills.
         */
        val value = viewModel.getListFromArchive<BpRewardsResponse>(gsonDelegate.value, "awards.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // A copy built from a stale snapshot would erase other loaders' fields; the swap
            // rejects it and the loop rebuilds it.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(bpRewards = value))) break
        }
    }
}
