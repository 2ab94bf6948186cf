/*
 * Copies the carColors of every configuration the JSON view model emits into the car view model,
 * collecting only while the GUI is at least STARTED. Collection does not stop after the first
 * emission; it continues until the lifecycle or scope stops it.
 */
package com.norvavex.bronline.game.gui.tuning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import configuration.CarColorsState

class ObserveFirstFlowCoroutine(
    private val tuningGui: GUITuning
) {

    suspend fun run() {
        tuningGui.getJsonViewModel().getConfigurationFlow().flowWithLifecycle(
            tuningGui.lifecycle,
            Lifecycle.State.STARTED
        ).collect(
            ObserveFirstFlowCollector(
                tuningGui = tuningGui
            )
        )
    }


    class ObserveFirstFlowCollector(
        private val tuningGui: GUITuning
    ) : FlowCollector<CarColorsState> {

        override suspend fun emit(value: CarColorsState) {
            tuningGui.getCarViewModel().setCarColors(value.carColors)
        }
    }

}
