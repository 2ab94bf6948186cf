/*
 * Keeps the money label in step with the state view model: each Int from the money flow, collected
 * while the GUI is at least STARTED, is formatted with formatMoney and written to
 * valuePlayersMoney.
 */
package com.norvavex.bronline.game.gui.tuning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norvavex.bronline.databinding.TuningGuiBinding
import kotlinx.coroutines.flow.FlowCollector
import com.norvavex.bronline.game.core.extension.formatMoney

class ObserveMoneyCoroutine(
    private val tuningGui: GUITuning
) {

    suspend fun run() {
        tuningGui.getStateViewModel().getMoneyFlow().flowWithLifecycle(
            tuningGui.lifecycle,
            Lifecycle.State.STARTED
        ).collect(
            ObserveMoneyCollector(
                tuningGui = tuningGui
            )
        )
    }


    class ObserveMoneyCollector(
        private val tuningGui: GUITuning
    ) : FlowCollector<Int> {

        /**
         * binding is cast to TuningGuiBinding on every emission, so a binding of any other type
         * throws ClassCastException here.
         */
        override suspend fun emit(value: Int) {
            (tuningGui.binding as TuningGuiBinding).valuePlayersMoney.text = value.formatMoney()
        }
    }

}
