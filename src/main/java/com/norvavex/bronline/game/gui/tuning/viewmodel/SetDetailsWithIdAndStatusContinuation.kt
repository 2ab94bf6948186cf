/*
 * Emits a list of ints into the view model's details flow, then has the view model load details
 * unless its details state is empty, the flow's first value is empty or it is busy.
 */
package com.norvavex.bronline.game.gui.tuning.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import org.json.JSONArray

class SetDetailsWithIdAndStatusContinuation(private val jsonArray: JSONArray?, private val viewModel: TuningDetailsListViewModel) {

    suspend fun run() {
        try {
            if (jsonArray != null) {
                // optInt yields 0 for entries it cannot read as numbers, so an array like [3, "x"]
                // becomes [3, 0].
                viewModel.detailsFlow.emit(jsonArray.let { List(it.length()) { i -> it.optInt(i) } })
            } else {
                // A null array is replaced by the pair [-1, -1].
                viewModel.detailsFlow.emit(arrayListOf(-1, -1))
            }
            if (viewModel.detailsState.value.isEmpty()) return
            if (viewModel.detailsFlow.first().isEmpty()) return
            if (viewModel.isBusy) return
            viewModel.loadDetails()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
