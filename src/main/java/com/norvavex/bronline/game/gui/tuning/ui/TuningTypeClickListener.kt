/*
 * Handles a tap on a tuning type node, either filling the detail selectors for it or asking the
 * main view model for another state.
 */
package com.norvavex.bronline.game.gui.tuning.ui

import androidx.lifecycle.viewModelScope
import com.norvavex.bronline.game.gui.tuning.adapters.TuneTypeAdapter
import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TuningTypeClickListener(
    private val fragment: TuningMainFragment
) : TuneTypeAdapter.TuneTypeClickListener {
    override fun onTuningTypeClick(tuningType: TuneGuiNodeObj): Unit = with(fragment) {
        // For opensType 0, the selectors are set on the main dispatcher in the details view
        // model's scope, so this work ends when that scope is cancelled; any other value shows
        // state 12.
        if (tuningType.opensType == 0) {
            detailsViewModel.viewModelScope.launch(Dispatchers.Main) {
                detailsViewModel.setAllSelectors(
                    tuningType = tuningType,
                    currentTuneId = currentTuneId
                )
            }
        } else {
            mainViewModel.showState(12)
        }
    }
}
