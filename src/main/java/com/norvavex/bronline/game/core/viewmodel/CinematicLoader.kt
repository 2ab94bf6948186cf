package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.model.remote.response.videoplayer.PlayerResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Cinematic JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class CinematicLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class PlayerResponseType : TypeToken<PlayerResponse>()

    suspend fun load() {
        val type = PlayerResponseType().type
        /**
         * A throw here leaves configurationsJsonStateFlow unchanged, since nothing is written
         * until the loop.
         */
        val cinematic = viewModel.getListFromArchive<PlayerResponse>(gsonDelegate.value, "cinematic.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // Exits only after this copy is stored, so the cinematic write can never be silently
            // dropped.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(cinematic = cinematic))) break
        }
    }
}
