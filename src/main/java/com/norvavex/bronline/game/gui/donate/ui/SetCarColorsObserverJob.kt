package com.norvavex.bronline.game.gui.donate.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import configuration.CarColorsState

/**
 * Collects the car colors from the JNI activity view model while the
 * hosting [UILayoutDonatePreviewCar] is at least STARTED and passes them to its adapter.
 *
 * @property view The preview screen whose color list is updated.
 */
class SetCarColorsObserverJob(private val view: UILayoutDonatePreviewCar) {

    /**
     * Starts collecting the colors flow; collection runs only while the
     * lifecycle is in [Lifecycle.State.STARTED] or above.
     */
    suspend operator fun invoke() {
        view.jniActivityViewModel
            .getConfigurationFlow()
            .flowWithLifecycle(view.lifecycle, Lifecycle.State.STARTED)
            .collect(CarColorListCollector(view))
    }

    /**
     * Selects the first color and hands the list to the color adapter.
     *
     * @property view The preview screen that owns the color adapter.
     */
    class CarColorListCollector(private val view: UILayoutDonatePreviewCar): FlowCollector<CarColorsState> {
        /**
         * Resets the selection to the first color and updates the adapter.
         *
         * @param value The colors state emitted by the view model.
         */
        override suspend fun emit(value: CarColorsState) {
            // The emitted items are changed in place, so every emission moves the selection back
            // to the first color. An empty list selects nothing and is still passed on.
            value.carColors.also { list ->
                if (list.isNotEmpty()) {
                    list.onEach {
                        it.isSelected = false
                    }
                    list[0].isSelected = true
                }
                // When no adapter exists yet, this emission is dropped rather than kept for later.
                if (view.colorsAdapter != null) {
                    view.colorsAdapter?.updateColors(list)
                }
            }
        }
    }
}
