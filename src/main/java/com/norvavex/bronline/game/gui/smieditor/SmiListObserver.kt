/*
 * Reads car colour configuration from the editor's carColorsStore and loads its smi and body lists
 * into the view model. Each emission is checked in order. An empty lowClass shows a JSON parsing
 * error and finishes the editor. Otherwise the smi list is set, and then the body list is checked
 * the same way. Collection runs only while the editor is at least STARTED.
 */
package com.norvavex.bronline.game.gui.smieditor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.res.StringRes
import kotlinx.coroutines.flow.FlowCollector
import configuration.CarColorsState

class SmiListObserver(
    private val editor: GUISmiEditor
) {

    suspend fun observe() {
        editor.carColorsStore.getConfigurationFlow()
            .flowWithLifecycle(editor.lifecycle, Lifecycle.State.STARTED)
            .collect(SmiListCollector(editor))
    }

    private class SmiListCollector(
        private val editor: GUISmiEditor
    ) : FlowCollector<CarColorsState> {

        override suspend fun emit(value: CarColorsState) {
            val smiList = value.carsAndAccessories
            if (smiList.lowClass.isNotEmpty()) {
                editor.viewModel.setSmiList(smiList)
            } else {
                editor.viewModel.showError(editor.getString(StringRes.common_error_with_json_parsing))
                editor.finishWithError()
                // Returns here, so a failed smi list never also reports a body list error.
                return
            }

            // Checked after the smi list; an empty body list also shows the error and
            // finishes.
            val bodyList = value.smiEditorBodyList
            if (bodyList.isNotEmpty()) {
                editor.viewModel.setBodyList(bodyList)
            } else {
                editor.viewModel.showError(editor.getString(StringRes.common_error_with_json_parsing))
                editor.finishWithError()
            }
        }
    }
}
