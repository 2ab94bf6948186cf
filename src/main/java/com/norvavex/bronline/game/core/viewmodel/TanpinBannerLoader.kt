package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.tanpin.TanpinBannerDataResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Tanpin Banner JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class TanpinBannerLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class TanpinBannerDataResponseType : TypeToken<TanpinBannerDataResponse>()

    suspend fun load() {
        val type = TanpinBannerDataResponseType().type
        /**
         * Parsed before the loop, so retries never reread tanpin.json.
         */
        val dataResponse = viewModel.getListFromArchive<TanpinBannerDataResponse>(gsonDelegate.value, "tanpin.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            // Must be re-read on every pass; reading it once above the loop could leave a failed
            // swap retrying forever.
            val current = configurationsJsonStateFlow.value
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(tanpin = dataResponse))) break
        }
    }
}
