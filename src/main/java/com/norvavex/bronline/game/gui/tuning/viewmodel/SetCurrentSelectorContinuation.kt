/*
 * Passes one selector value to the view model, skipping selector 2 entirely, and records any
 * exception to Crashlytics rather than propagating it.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

class SetCurrentSelectorContinuation(private val selector: Int, private val viewModel: TuningDetailsListViewModel) {

    suspend fun run() {
        try {
            if (selector == 2) return
            viewModel.applySelector(selector)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
