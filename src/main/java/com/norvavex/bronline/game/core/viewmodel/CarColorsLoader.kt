package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.gui.donate.data.CarColorItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
/**
 * Loader for Car Colors JSON data.
 *
 * Results are written into [JNIActivityViewModel.configurationsJsonStateFlow] with
 * a compare-and-set loop so concurrent writers to the same state are not lost.
 */
class CarColorsLoader(
    private val viewModel: JNIActivityViewModel,
    private val gsonDelegate: Lazy<Gson>
) {
    class CarColorItemListType : TypeToken<List<CarColorItem>>()

    suspend fun load() {
        val type = CarColorItemListType().type
        /**
         * If this throws, carColors keeps its prior value.
         */
        val list = viewModel.getListFromArchive<List<CarColorItem>>(gsonDelegate.value, "car-colors.json", type)
        val configurationsJsonStateFlow = viewModel.configurationsJsonStateFlow
        while (true) {
            val current = configurationsJsonStateFlow.value
            // If another loader wrote first, this fails and the next pass copies its newer state,
            // so both writes survive.
            if (configurationsJsonStateFlow.compareAndSet(current, current.copy(carColors = list))) break
        }
    }
}
