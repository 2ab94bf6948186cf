/*
 * Reads the current list from the view model's list flow, counts its tuned entries, emits the same
 * list again and publishes the count as a one-element reset result, recording any exception to
 * Crashlytics.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first

class ResetVinylContinuation(private val viewModel: TuningDetailsListViewModel) {

    suspend fun run() {
        try {
            val list = viewModel.listFlow.first()
            val count = list.let(viewModel::tunedCount)

            viewModel.listFlow.emit(list)
            viewModel.resetResult.value = listOf(count)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
