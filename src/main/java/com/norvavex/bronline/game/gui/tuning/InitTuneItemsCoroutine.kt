/*
 * Loads the tuning data from the configuration flow, collecting only while the GUI lifecycle is at
 * least STARTED. Each emitted CarColorsState is checked in a fixed order: tune list, then screen
 * nodes, then vinyls. Each non-empty part is handed to the items view model or the GUI, with
 * onDataLoaded called alongside, so one emission can call it up to three times. The first empty
 * part shows the JSON parsing error and closes the screen.
 */
package com.norvavex.bronline.game.gui.tuning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.res.StringRes
import kotlinx.coroutines.flow.FlowCollector
import configuration.CarColorsState

class InitTuneItemsCoroutine(
    private val tuningGui: GUITuning
) {

    suspend fun run() {
        // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return, so emit may run again for the same data; run suspends until the flow ends
        // or its scope is cancelled.
        tuningGui.getJsonViewModel().getConfigurationFlow().flowWithLifecycle(
            tuningGui.lifecycle,
            Lifecycle.State.STARTED
        ).collect(
            InitTuneItemsCollector(
                tuningGui = tuningGui
            )
        )
    }

    class InitTuneItemsCollector(
        private val tuningGui: GUITuning
    ) : FlowCollector<CarColorsState> {

        override suspend fun emit(value: CarColorsState) {
            // Tunes, screens and vinyls are checked one after another; an empty section closes
            // the screen and stops the later sections.
            val tunesList = value.tuneList
            if(tunesList.isNotEmpty()){
                // Unlike the two later sections, onDataLoaded runs here before the list is
                // processed.
                tuningGui.onDataLoaded()
                tuningGui.getItemsViewModel().processTuneList(tunesList)
            }else{
                //error with json parsing
                tuningGui.getStateViewModel().showError(tuningGui.getString(StringRes.common_error_with_json_parsing))
                tuningGui.closeScreen()
                // Returning here keeps setTuneScreen and processVinyls from running with partial
                // data.
                return
            }

            if(value.tuneScreens.isNotEmpty()){
                // getScreenIndex is used without a bounds check, so it must be below
                // tuneScreens.size or the lookup throws.
                val tuneNodeObj = value.tuneScreens[tuningGui.getScreenIndex()]
                tuningGui.setTuneScreen(tuneNodeObj)
                tuningGui.onDataLoaded()
            }else{
                //error with json parsing
                tuningGui.getStateViewModel().showError(tuningGui.getString(StringRes.common_error_with_json_parsing))
                tuningGui.closeScreen()
                return
            }

            if(value.tuneVinylsList.isNotEmpty()){
                tuningGui.getItemsViewModel().processVinyls(value.tuneVinylsList)
                tuningGui.onDataLoaded()
            } else {
                //error with json parsing
                tuningGui.getStateViewModel().showError(tuningGui.getString(StringRes.common_error_with_json_parsing))
                // No return is needed because this is the last section.
                tuningGui.closeScreen()
            }
        }
    }
}
