/*
 * Applies all selectors for one tuning type and car id through the view model, recording any
 * exception to Crashlytics instead of letting it propagate.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import com.norvavex.bronline.game.gui.tuning.data.TuneGuiNodeObj
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SetAllSelectorsContinuation(
    private val viewModel: TuningDetailsListViewModel,
    private val tuningType: TuneGuiNodeObj,
    private val carId: Int
) {

    suspend fun run() {
        try {
            viewModel.applyAllSelectors(tuningType, carId)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
