package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.familysystem.data.FamilySystemList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Family System JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class FamilySystemLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class FamilySystemTypeToken : TypeToken<FamilySystemList>()

    /**
     * Loads the family-system data from the `family_system.json` archive file
     * and writes the result into [JNIActivityViewModel.configurationsJsonStateFlow].
     *
     * Retries if the state changed between reading and updating it.
     */
    suspend fun load() {
        val type = FamilySystemTypeToken().type
        /**
         * Parsed once before the loop, so retries never reread the archive; if this throws, the
         * state stays unchanged.
         */
        val list = viewModel.getListFromArchive<FamilySystemList>(gsonDelegate.value, "family_system.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // Fails when another loader wrote after current was read; looping re-reads and keeps
            // their change.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(familySystem = list))) break
        }
    }
}
