/*
 * Shows the car title: each String from the state view model's title flow, collected while the GUI
 * is at least STARTED, is written to titleThisCar.
 */
package com.norvavex.bronline.game.gui.tuning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.databinding.TuningGuiBinding
import kotlinx.coroutines.flow.FlowCollector

class ObserveTitleCoroutine(
    private val tuningGui: GUITuning
) {

    suspend fun run() {
        tuningGui.getStateViewModel().getTitleFlow().flowWithLifecycle(
            tuningGui.lifecycle,
            Lifecycle.State.STARTED
        ).collect(
            ObserveTitleCollector(
                tuningGui = tuningGui
            )
        )
    }


    class ObserveTitleCollector(
        private val tuningGui: GUITuning
    ) : FlowCollector<String> {

        /**
         * The cast to TuningGuiBinding happens on each emission and throws if the binding has
         * another type.
         */
        override suspend fun emit(value: String) {
            (tuningGui.binding as TuningGuiBinding).titleThisCar.text = value
        }
    }

}
